package co.brivatro.getgotgo.rest.dto;

/**
 * Both fields are free-form strings with no checks, so any signal type and a null session ID are
 * accepted.
 */
public class ChallengeSignal {
	private String	challengedSessionID;
	private String	signalType;

	/**
	 * @return the challengedSessionID
	 */
	public String getChallengedSessionID() {
		return challengedSessionID;
	}

	/**
	 * @param challengedSessionID the challengedSessionID to set
	 */
	public void setChallengedSessionID(final String challengedSessionID) {
		this.challengedSessionID = challengedSessionID;
	}

	/**
	 * @return the signalType
	 */
	public String getSignalType() {
		return signalType;
	}

	/**
	 * @param signalType the signalType to set
	 */
	public void setSignalType(final String signalType) {
		this.signalType = signalType;
	}
}
