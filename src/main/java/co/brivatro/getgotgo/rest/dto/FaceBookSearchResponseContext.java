package co.brivatro.getgotgo.rest.dto;

import co.brivatro.getgotgo.rest.webservice.status.FaceBookSearchStatus;

/**
 * Pairs a search status with a challenge session ID. The ID stays null unless set, so callers must
 * check it before use.
 */
public class FaceBookSearchResponseContext {
	private FaceBookSearchStatus	faceBookSearchStatus;
	private String					challengeSessionID;

	/**
	 * @return the faceBookSearchStatus
	 */
	public FaceBookSearchStatus getFaceBookSearchStatus() {
		return faceBookSearchStatus;
	}

	/**
	 * @param faceBookSearchStatus the faceBookSearchStatus to set
	 */
	public void setFaceBookSearchStatus(final FaceBookSearchStatus faceBookSearchStatus) {
		this.faceBookSearchStatus = faceBookSearchStatus;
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
