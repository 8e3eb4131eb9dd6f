/*
 * Lists the outcomes of searching for a player by name.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum SearchByNameStatus {
	SEARCH_SUCCESS,
	SEARCH_FAILURE,
	INDETERMINATE
}
