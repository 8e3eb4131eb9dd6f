package co.brivatro.getgotgo.rest.dto;

public class LoginRequestContext {
	private Player	player;
	/**
	 * A second Player held separately from player. Both are null until set, and they may refer to
	 * the same object.
	 */
	private Player	playerToClean;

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
	 * @return the playerToClean
	 */
	public Player getPlayerToClean() {
		return playerToClean;
	}

	/**
	 * @param playerToClean the playerToClean to set
	 */
	public void setPlayerToClean(final Player playerToClean) {
		this.playerToClean = playerToClean;
	}
}
