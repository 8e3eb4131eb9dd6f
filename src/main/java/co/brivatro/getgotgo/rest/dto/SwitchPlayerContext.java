package co.brivatro.getgotgo.rest.dto;

/**
 * Both players are null until set, and nothing stops them being the same instance or equal by
 * userName.
 */
public class SwitchPlayerContext {
	private Player	playerToLogin;
	private Player	playerToLogout;

	/**
	 * @return the playerToLogin
	 */
	public Player getPlayerToLogin() {
		return playerToLogin;
	}

	/**
	 * @param playerToLogin the playerToLogin to set
	 */
	public void setPlayerToLogin(final Player playerToLogin) {
		this.playerToLogin = playerToLogin;
	}

	/**
	 * @return the playerToLogout
	 */
	public Player getPlayerToLogout() {
		return playerToLogout;
	}

	/**
	 * @param playerToLogout the playerToLogout to set
	 */
	public void setPlayerToLogout(final Player playerToLogout) {
		this.playerToLogout = playerToLogout;
	}
}
