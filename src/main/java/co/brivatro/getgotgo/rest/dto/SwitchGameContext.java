package co.brivatro.getgotgo.rest.dto;

import java.util.ArrayList;

/**
 * Holds the board areas and tile bank as lists kept by reference. Each is null until its setter is
 * called, and nothing checks their sizes.
 */
public class SwitchGameContext {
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
