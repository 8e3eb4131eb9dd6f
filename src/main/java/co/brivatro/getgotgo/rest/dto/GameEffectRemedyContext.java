package co.brivatro.getgotgo.rest.dto;

/**
 * Request for a remedy in a game session. gameEffectType is an int defaulting to 0 and
 * remedyIndexSignal is a string, and neither is checked against any range here.
 */
public class GameEffectRemedyContext {
	private String	gameSessionID;
	private Player	player;
	private int		gameEffectType;
	private String	remedyIndexSignal;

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

	/**
	 * @return the remedyIndexSignal
	 */
	public String getRemedyIndexSignal() {
		return remedyIndexSignal;
	}

	/**
	 * @param remedyIndexSignal the remedyIndexSignal to set
	 */
	public void setRemedyIndexSignal(final String remedyIndexSignal) {
		this.remedyIndexSignal = remedyIndexSignal;
	}
}
