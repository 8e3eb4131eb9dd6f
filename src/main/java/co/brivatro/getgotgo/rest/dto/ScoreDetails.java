package co.brivatro.getgotgo.rest.dto;

import java.util.ArrayList;

/**
 * Score breakdown for one game. All counters default to 0 and both lists to null, so readers must
 * handle a null list as well as an empty one.
 */
public class ScoreDetails {
	/**
	 * Accessors such as getgWords2t5 keep the field's lowercase g after get. Bean introspection
	 * derives the property name from the accessor, so renaming one renames the property.
	 */
	private int							gWords2t5;
	private int							gWords6t9;
	private int							gWords9;
	private int							gBox;
	private int							unusedTiles;
	private int							returnedTiles;
	private int							betOpponent;
	private int							betPersonalBox;
	private int							betPersonal9Words;
	private int							betPersonal9LetteredWords;
	/**
	 * gameScore is stored as given; nothing here computes it from the counters above.
	 */
	private int							gameScore;
	/**
	 * Getters return the stored list itself and setters keep the caller's list, so changes on
	 * either side show through.
	 */
	private ArrayList<CellData>			showOnGoData;
	/**
	 * Holds boxed Integers, so the list may contain null entries; unboxing such an entry into an
	 * int throws NullPointerException.
	 */
	private ArrayList<Integer>			validBlockCellPosition;

	/**
	 * @return the gWords2t5
	 */
	public int getgWords2t5() {
		return gWords2t5;
	}

	/**
	 * @param gWords2t5 the gWords2t5 to set
	 */
	public void setgWords2t5(final int gWords2t5) {
		this.gWords2t5 = gWords2t5;
	}

	/**
	 * @return the gWords6t9
	 */
	public int getgWords6t9() {
		return gWords6t9;
	}

	/**
	 * @param gWords6t9 the gWords6t9 to set
	 */
	public void setgWords6t9(final int gWords6t9) {
		this.gWords6t9 = gWords6t9;
	}

	/**
	 * @return the gWords9
	 */
	public int getgWords9() {
		return gWords9;
	}

	/**
	 * @param gWords9 the gWords9 to set
	 */
	public void setgWords9(final int gWords9) {
		this.gWords9 = gWords9;
	}

	/**
	 * @return the gBox
	 */
	public int getgBox() {
		return gBox;
	}

	/**
	 * @param gBox the gBox to set
	 */
	public void setgBox(final int gBox) {
		this.gBox = gBox;
	}

	/**
	 * @return the unusedTiles
	 */
	public int getUnusedTiles() {
		return unusedTiles;
	}

	/**
	 * @param unusedTiles the unusedTiles to set
	 */
	public void setUnusedTiles(final int unusedTiles) {
		this.unusedTiles = unusedTiles;
	}

	/**
	 * @return the returnedTiles
	 */
	public int getReturnedTiles() {
		return returnedTiles;
	}

	/**
	 * @param returnedTiles the returnedTiles to set
	 */
	public void setReturnedTiles(final int returnedTiles) {
		this.returnedTiles = returnedTiles;
	}

	/**
	 * @return the betOpponent
	 */
	public int getBetOpponent() {
		return betOpponent;
	}

	/**
	 * @param betOpponent the betOpponent to set
	 */
	public void setBetOpponent(final int betOpponent) {
		this.betOpponent = betOpponent;
	}

	/**
	 * @return the betPersonalBox
	 */
	public int getBetPersonalBox() {
		return betPersonalBox;
	}

	/**
	 * @param betPersonalBox the betPersonalBox to set
	 */
	public void setBetPersonalBox(final int betPersonalBox) {
		this.betPersonalBox = betPersonalBox;
	}

	/**
	 * @return the betPersonal9Words
	 */
	public int getBetPersonal9Words() {
		return betPersonal9Words;
	}

	/**
	 * @param betPersonal9Words the betPersonal9Words to set
	 */
	public void setBetPersonal9Words(final int betPersonal9Words) {
		this.betPersonal9Words = betPersonal9Words;
	}

	/**
	 * @return the betPersonal9LetteredWords
	 */
	public int getBetPersonal9LetteredWords() {
		return betPersonal9LetteredWords;
	}

	/**
	 * @param betPersonal9LetteredWords the betPersonal9LetteredWords to set
	 */
	public void setBetPersonal9LetteredWords(final int betPersonal9LetteredWords) {
		this.betPersonal9LetteredWords = betPersonal9LetteredWords;
	}

	/**
	 * @return the gameScore
	 */
	public int getGameScore() {
		return gameScore;
	}

	/**
	 * @param gameScore the gameScore to set
	 */
	public void setGameScore(final int gameScore) {
		this.gameScore = gameScore;
	}

	/**
	 * @return the showOnGoData
	 */
	public ArrayList<CellData> getShowOnGoData() {
		return showOnGoData;
	}

	/**
	 * @param showOnGoData the showOnGoData to set
	 */
	public void setShowOnGoData(final ArrayList<CellData> showOnGoData) {
		this.showOnGoData = showOnGoData;
	}

	/**
	 * @return the validBlockCellPosition
	 */
	public ArrayList<Integer> getValidBlockCellPosition() {
		return validBlockCellPosition;
	}

	/**
	 * @param validBlockCellPosition the validBlockCellPosition to set
	 */
	public void setValidBlockCellPosition(final ArrayList<Integer> validBlockCellPosition) {
		this.validBlockCellPosition = validBlockCellPosition;
	}
}
