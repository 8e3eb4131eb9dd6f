/*
 * Five outcomes that LoginResponseContext carries in its loginStatus field.
 */
package co.brivatro.getgotgo.rest.dto;

public enum LoginStatus {
	LOGIN_SUCCESS, LOGIN_FAILURE, ALREADY_LOGGEDIN, YOU_ARE_PRO_PLAYER, YOU_ARE_FREE_PLAYER;
}
