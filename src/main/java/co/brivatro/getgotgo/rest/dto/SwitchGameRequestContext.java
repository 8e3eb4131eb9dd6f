/*
 * REST data object for a switch-game request: a game session id, a Player and a SwitchGameContext,
 * each stored and returned by reference through bean-style accessors. Every field is null until
 * set, and nothing here checks that the three belong together.
 */
package co.brivatro.getgotgo.rest.dto;

public class SwitchGameRequestContext {
	private String				gameSessionID;
	private Player				player;
	private SwitchGameContext	switchGameContext;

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
	 * @return the switchGameContext
	 */
	public SwitchGameContext getSwitchGameContext() {
		return switchGameContext;
	}

	/**
	 * @param switchGameContext the switchGameContext to set
	 */
	public void setSwitchGameContext(final SwitchGameContext switchGameContext) {
		this.switchGameContext = switchGameContext;
	}
}
