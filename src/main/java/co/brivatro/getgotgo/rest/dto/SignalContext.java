/*
 * Two signal strings, first and second, with bean-style accessors; ConcurrentGameSignal carries
 * one as its signalContext. No order or format is checked, and either may be null.
 */
package co.brivatro.getgotgo.rest.dto;

public class SignalContext {
	private String	firstSignal;
	private String	secondSignal;

	/**
	 * @return the firstSignal
	 */
	public String getFirstSignal() {
		return firstSignal;
	}

	/**
	 * @param firstSignal the firstSignal to set
	 */
	public void setFirstSignal(final String firstSignal) {
		this.firstSignal = firstSignal;
	}

	/**
	 * @return the secondSignal
	 */
	public String getSecondSignal() {
		return secondSignal;
	}

	/**
	 * @param secondSignal the secondSignal to set
	 */
	public void setSecondSignal(final String secondSignal) {
		this.secondSignal = secondSignal;
	}
}
