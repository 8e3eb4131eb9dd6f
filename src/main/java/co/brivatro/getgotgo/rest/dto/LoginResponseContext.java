package co.brivatro.getgotgo.rest.dto;

/**
 * Both fields start null, so a response built without calling either setter carries no status and
 * no chip or remedy details.
 */
public class LoginResponseContext {
	private LoginStatus					loginStatus;
	private PlayerRemedyChipsDetails	playerRemedyChipsDetails;

	/**
	 * @return the playerRemedyChipsDetails
	 */
	public PlayerRemedyChipsDetails getPlayerRemedyChipsDetails() {
		return playerRemedyChipsDetails;
	}

	/**
	 * @param playerRemedyChipsDetails the playerRemedyChipsDetails to set
	 */
	public void setPlayerRemedyChipsDetails(final PlayerRemedyChipsDetails playerRemedyChipsDetails) {
		this.playerRemedyChipsDetails = playerRemedyChipsDetails;
	}

	/**
	 * @return the loginStatus
	 */
	public LoginStatus getLoginStatus() {
		return loginStatus;
	}

	/**
	 * @param loginStatus the loginStatus to set
	 */
	public void setLoginStatus(final LoginStatus loginStatus) {
		this.loginStatus = loginStatus;
	}
}
