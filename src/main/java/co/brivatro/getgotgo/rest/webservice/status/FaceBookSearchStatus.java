/*
 * Lists the outcomes of a Facebook player search, including no match and multiple matches.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum FaceBookSearchStatus {
	FACEBOOK_PLAYER_SEARCH_SUCCESS,		
	FACEBOOK_PLAYER_SEARCH_FAILURE,
	FACEBOOK_PLAYER_NOT_FOUND_IN_DB,
	MULTIPLE_FACEBOOK_PLAYER_FOUND_IN_DB,
	INDETERMINATE 
}
