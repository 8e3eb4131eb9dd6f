/*
 * Lists two transition outcomes: an exception state and a move to login.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum TransitionStatus {
	TRANSITIONABLE_EXCEPTION,
	TRANSIT_TO_LOGIN_PAGE
}
