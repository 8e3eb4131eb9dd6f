/*
 * Lists success or failure of a Facebook identifier request.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum FacebookStatus {	
	FACEBOOKID_SUCCESS, 	
	FACEBOOKID_FAILURE
}
