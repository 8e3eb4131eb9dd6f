/*
 * Lists outcomes of adding a player to the random pool.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum RandomPoolStatus {
	ADD_TO_RANDOM_POOL_SUCCESS,
	ADD_TO_RANDOM_POOL_FAILURE,
	INDETERMINATE
}
