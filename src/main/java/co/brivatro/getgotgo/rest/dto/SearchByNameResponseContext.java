package co.brivatro.getgotgo.rest.dto;

import co.brivatro.getgotgo.rest.webservice.status.SearchByNameStatus;

/**
 * Same shape as the Facebook search response but with its own status type. challengeSessionID
 * stays null unless set.
 */
public class SearchByNameResponseContext {
	private SearchByNameStatus	searchByNameStatus;
	private String				challengeSessionID;

	/**
	 * @return the searchByNameStatus
	 */
	public SearchByNameStatus getSearchByNameStatus() {
		return searchByNameStatus;
	}

	/**
	 * @param searchByNameStatus the searchByNameStatus to set
	 */
	public void setSearchByNameStatus(final SearchByNameStatus searchByNameStatus) {
		this.searchByNameStatus = searchByNameStatus;
	}

	/**
	 * @return the challengeSessionID
	 */
	public String getChallengeSessionID() {
		return challengeSessionID;
	}

	/**
	 * @param challengeSessionID the challengeSessionID to set
	 */
	public void setChallengeSessionID(final String challengeSessionID) {
		this.challengeSessionID = challengeSessionID;
	}
}
