/*
 * REST data object carrying a signal for one game session: the session id, a signal type kept as a
 * free string, and a Player. No set of allowed types is enforced here, so any string is stored as
 * given.
 */
package co.brivatro.getgotgo.rest.dto;

public class GameSignal {
	private String	gameSessionID;
	private String	signalType;
	private Player	player;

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
	 * @return the signalType
	 */
	public String getSignalType() {
		return signalType;
	}

	/**
	 * @param signalType the signalType to set
	 */
	public void setSignalType(final String signalType) {
		this.signalType = signalType;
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
}
