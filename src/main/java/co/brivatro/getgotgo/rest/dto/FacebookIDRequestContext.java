/*
 * REST data object pairing a Player with a Facebook id string. It has plain accessors, no
 * validation, and both fields are null until set.
 */
package co.brivatro.getgotgo.rest.dto;

public class FacebookIDRequestContext {
	private Player	player;
	private String	facebookID;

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
	 * @return the facebookID
	 */
	public String getFacebookID() {
		return facebookID;
	}

	/**
	 * @param facebookID the facebookID to set
	 */
	public void setFacebookID(final String facebookID) {
		this.facebookID = facebookID;
	}
}
