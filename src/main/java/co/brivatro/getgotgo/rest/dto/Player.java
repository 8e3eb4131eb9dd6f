package co.brivatro.getgotgo.rest.dto;

/**
 * Mutable player record. Equality and hash use userName only, so two instances with the same name
 * but different devices, chips or status are equal.
 */
public class Player {
	private String			userName;
	private String			emailAddress;
	private String			deviceID;
	private String			deviceUniqueID;
	private int				devicePlatformID;
	private int				chips;
	/**
	 * This is a plain boolean, separate from the LoginStatus enum sent in LoginResponseContext.
	 */
	private boolean			loginStatus;
	private PlayerStatus	playerStatus;
	private int				remedy_1;
	private int				remedy_2;
	private int				remedy_3;
	private int				remedyCount;
	private int				opponetGameBetChips;
	private boolean			proVersionPlayer;

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(final String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * @return the deviceID
	 */
	public String getDeviceID() {
		return deviceID;
	}

	/**
	 * @param deviceID the deviceID to set
	 */
	public void setDeviceID(final String deviceID) {
		this.deviceID = deviceID;
	}

	/**
	 * @return the deviceUniqueID
	 */
	public String getDeviceUniqueID() {
		return deviceUniqueID;
	}

	/**
	 * @param deviceUniqueID the deviceUniqueID to set
	 */
	public void setDeviceUniqueID(final String deviceUniqueID) {
		this.deviceUniqueID = deviceUniqueID;
	}

	/**
	 * @return the devicePlatformID
	 */
	public int getDevicePlatformID() {
		return devicePlatformID;
	}

	/**
	 * @param devicePlatformID the devicePlatformID to set
	 */
	public void setDevicePlatformID(final int devicePlatformID) {
		this.devicePlatformID = devicePlatformID;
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
	 * @return the loginStatus
	 */
	public boolean isLoginStatus() {
		return loginStatus;
	}

	/**
	 * @param loginStatus the loginStatus to set
	 */
	public void setLoginStatus(final boolean loginStatus) {
		this.loginStatus = loginStatus;
	}

	/**
	 * @return the playerStatus
	 */
	public PlayerStatus getPlayerStatus() {
		return playerStatus;
	}

	/**
	 * @param playerStatus the playerStatus to set
	 */
	public void setPlayerStatus(final PlayerStatus playerStatus) {
		this.playerStatus = playerStatus;
	}

	/**
	 * @return the remedy_1
	 */
	public int getRemedy_1() {
		return remedy_1;
	}

	/**
	 * @param remedy_1 the remedy_1 to set
	 */
	public void setRemedy_1(final int remedy_1) {
		this.remedy_1 = remedy_1;
	}

	/**
	 * @return the remedy_2
	 */
	public int getRemedy_2() {
		return remedy_2;
	}

	/**
	 * @param remedy_2 the remedy_2 to set
	 */
	public void setRemedy_2(final int remedy_2) {
		this.remedy_2 = remedy_2;
	}

	/**
	 * @return the remedy_3
	 */
	public int getRemedy_3() {
		return remedy_3;
	}

	/**
	 * @param remedy_3 the remedy_3 to set
	 */
	public void setRemedy_3(final int remedy_3) {
		this.remedy_3 = remedy_3;
	}

	/**
	 * @return the remedyCount
	 */
	public int getRemedyCount() {
		return remedyCount;
	}

	/**
	 * @param remedyCount the remedyCount to set
	 */
	public void setRemedyCount(final int remedyCount) {
		this.remedyCount = remedyCount;
	}

	/**
	 * @return the opponetGameBetChips
	 */
	public int getOpponetGameBetChips() {
		return opponetGameBetChips;
	}

	/**
	 * @param opponetGameBetChips the opponetGameBetChips to set
	 */
	public void setOpponetGameBetChips(final int opponetGameBetChips) {
		this.opponetGameBetChips = opponetGameBetChips;
	}

	@Override
	public int hashCode() {
		// With a null userName the result is 31 * 1 + 0 = 31; otherwise it is 31 +
		// userName.hashCode(), which matches equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((userName == null) ? 0 : userName.hashCode());
		return result;
	}

	/**
	 * Must compare the same fields that hashCode hashes; adding a field to one and not the other
	 * breaks hash-based collections.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof also admits subclasses, so a subclass instance compares equal to a Player
		// with the same userName.
		if (!(obj instanceof Player)) {
			return false;
		}
		final Player other = (Player) obj;
		// Two players whose userNames are both null are equal.
		if (userName == null) {
			if (other.userName != null) {
				return false;
			}
		} else if (!userName.equals(other.userName)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Leaves out emailAddress, chips, remedies and the pro flag; only name, device and status
		// fields appear.
		return "Player [userName=" + userName + ", devicePlatformID=" + devicePlatformID + ", deviceID=" + deviceID
				+ ", deviceUniqueID=" + deviceUniqueID + ", playerStatus=" + playerStatus + "]";
	}

	/**
	 * @return the proVersionPlayer
	 */
	public boolean isProVersionPlayer() {
		return proVersionPlayer;
	}

	/**
	 * @param proVersionPlayer the proVersionPlayer to set
	 */
	public void setProVersionPlayer(final boolean proVersionPlayer) {
		this.proVersionPlayer = proVersionPlayer;
	}
}
