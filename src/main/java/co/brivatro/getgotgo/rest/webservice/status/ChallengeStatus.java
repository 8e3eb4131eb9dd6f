/*
 * Lists six outcomes of a challenge; the trailing numbers match each constant's ordinal.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum ChallengeStatus {
	
	CHALLENGE_ACCEPTED, //0
	CHALLENGE_REJECTED, //1
	CHALLENGE_RECALLED, //2
	FAILURE,            //3
	CHALLENGE_SESSION_EXPIRED, //4
	CHALLENGE_FINALIZED //5
	

}
