/*
 * Lists logout outcomes, including a session that is already logged out.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum LogoutStatus {
	LOGOUT_SUCCESS,
	LOGOUT_FAILURE,
	ALREADY_LOGOUT
}
