/*
 * REST data object holding two Players, challenger and challenged, with bean-style accessors.
 * Nothing here stops both from being null or the same object.
 */
package co.brivatro.getgotgo.rest.dto;

public class PlayerSearchContext {
	private Player	challenger;
	private Player	challenged;

	/**
	 * @return the challenger
	 */
	public Player getChallenger() {
		return challenger;
	}

	/**
	 * @param challenger the challenger to set
	 */
	public void setChallenger(final Player challenger) {
		this.challenger = challenger;
	}

	/**
	 * @return the challenged
	 */
	public Player getChallenged() {
		return challenged;
	}

	/**
	 * @param challenged the challenged to set
	 */
	public void setChallenged(final Player challenged) {
		this.challenged = challenged;
	}
}
