/*
 * REST data object naming a game session, a Player and an int effect type. The type is a
 * primitive, so an object never set reports 0 rather than null. The two reference fields stay null
 * until their setters run.
 */
package co.brivatro.getgotgo.rest.dto;

public class GameEffectCommonContext {
	private String	gameSessionID;
	private Player	player;
	private int		gameEffectType;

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
	 * @return the gameEffectType
	 */
	public int getGameEffectType() {
		return gameEffectType;
	}

	/**
	 * @param gameEffectType the gameEffectType to set
	 */
	public void setGameEffectType(final int gameEffectType) {
		this.gameEffectType = gameEffectType;
	}
}
