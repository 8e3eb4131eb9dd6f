/*
 * Lists login outcomes, including a session that is already logged in.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum LoginStatus {
	
	LOGIN_SUCCESS, // 0
	LOGIN_FAILURE,
	ALREADY_LOGGEDIN

}
