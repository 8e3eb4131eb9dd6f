/*
 * Bundles a CommonStatus with a player's chip and remedy counts as one Serializable reply. Callers
 * fill it through the setters and read it back through the getters. Neither field is set at
 * construction, so either stays null until its setter runs.
 */
package co.brivatro.getgotgo.rest.dto;

import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;

import java.io.Serializable;

public class PlayerRemedyChipsDetailsContext implements Serializable {
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long			serialVersionUID	= 2662284573449009753L;
	private CommonStatus				commonStatus;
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
	 * @return the commonStatus
	 */
	public CommonStatus getCommonStatus() {
		return commonStatus;
	}

	/**
	 * @param commonStatus the commonStatus to set
	 */
	public void setCommonStatus(final CommonStatus commonStatus) {
		this.commonStatus = commonStatus;
	}
}
