package co.brivatro.getgotgo.rest.dto;

/**
 * Carries one bet request for a game session. chips and placeBetCount default to 0 and the
 * references to null until their setters are called.
 */
public class BetContext {
	private String	gameSessionID;
	private Player	player;
	private int		chips;
	private int		placeBetCount;

	/**
	 * @return the gameSessionID
	 */
	public String getGameSessionID() {
		return gameSessionID;
	}

	/**
	 * @param gameSessionID the gameSessionID to set
	 */
	public void setGameSessionID(final String gameSessionID) {
		this.gameSessionID = gameSessionID;
	}

	/**
	 * @return the player
	 */
	public Player getPlayer() {
		return player;
	}

	/**
	 * @param player the player to set
	 */
	public void setPlayer(final Player player) {
		this.player = player;
	}

	/**
	 * @return the chips
	 */
	public int getChips() {
		return chips;
	}

	/**
	 * @param chips the chips to set
	 */
	public void setChips(final int chips) {
		this.chips = chips;
	}

	/**
	 * @return the placeBetCount
	 */
	public int getPlaceBetCount() {
		return placeBetCount;
	}

	/**
	 * @param placeBetCount the placeBetCount to set
	 */
	public void setPlaceBetCount(final int placeBetCount) {
		this.placeBetCount = placeBetCount;
	}
}
