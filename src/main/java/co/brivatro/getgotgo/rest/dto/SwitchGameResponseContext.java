package co.brivatro.getgotgo.rest.dto;

import java.util.ArrayList;

/**
 * Same three lists as SwitchGameContext plus the inherited status and data. data reads -7777
 * unless set, and the lists are null until set.
 */
public class SwitchGameResponseContext extends BetAndGameResponseContext {
	private ArrayList<CellData>		goAreaData;
	private ArrayList<CellData>		gotAreaData;
	private ArrayList<String>		tileBank;

	/**
	 * @return the goAreaData
	 */
	public ArrayList<CellData> getGoAreaData() {
		return goAreaData;
	}

	/**
	 * @param goAreaData the goAreaData to set
	 */
	public void setGoAreaData(final ArrayList<CellData> goAreaData) {
		this.goAreaData = goAreaData;
	}

	/**
	 * @return the gotAreaData
	 */
	public ArrayList<CellData> getGotAreaData() {
		return gotAreaData;
	}

	/**
	 * @param gotAreaData the gotAreaData to set
	 */
	public void setGotAreaData(final ArrayList<CellData> gotAreaData) {
		this.gotAreaData = gotAreaData;
	}

	/**
	 * @return the tileBank
	 */
	public ArrayList<String> getTileBank() {
		return tileBank;
	}

	/**
	 * @param tileBank the tileBank to set
	 */
	public void setTileBank(final ArrayList<String> tileBank) {
		this.tileBank = tileBank;
	}
}
