/*
 * Lists four outcomes of adding to or removing from the available pool.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum AvailablePoolStatus {
	ADD_TO_AVAILABLE_POOL_SUCCESS,
	ADD_TO_AVAILABLE_POOL_FAILURE,
	REMOVE_FROM_AVAILABLE_POOL_SUCCESS,
	REMOVE_FROM_AVAILABLE_POOL_FAILURE
		
}
