/*
 * REST data object with one getter and setter per field. It groups a game session id, a Player and
 * a SignalContext that holds two signal strings. Every field is null until its setter runs, and
 * nothing checks the values.
 */
package co.brivatro.getgotgo.rest.dto;

public class ConcurrentGameSignal {
	private String			gameSessionID;
	private Player			player;
	private SignalContext	signalContext;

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
	 * @return the signalContext
	 */
	public SignalContext getSignalContext() {
		return signalContext;
	}

	/**
	 * @param signalContext the signalContext to set
	 */
	public void setSignalContext(final SignalContext signalContext) {
		this.signalContext = signalContext;
	}
}
