/*
 * REST data object tying a ScoreDetails value to a Player and a game session. The accessors store
 * and return references as given, so changing the ScoreDetails after setting it also changes what
 * this object holds.
 */
package co.brivatro.getgotgo.rest.dto;

public class ScoreAnalysisRequestContext {
	private Player			player;
	private String			gameSessionID;
	private ScoreDetails	scoreDetails;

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
	 * @return the scoreDetails
	 */
	public ScoreDetails getScoreDetails() {
		return scoreDetails;
	}

	/**
	 * @param scoreDetails the scoreDetails to set
	 */
	public void setScoreDetails(final ScoreDetails scoreDetails) {
		this.scoreDetails = scoreDetails;
	}
}
