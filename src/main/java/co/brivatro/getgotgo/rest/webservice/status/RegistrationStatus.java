/*
 * Lists five registration outcomes; the trailing hex numbers match each constant's
 * declaration-order ordinal.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum RegistrationStatus {
	
	USER_ALREADY_REGISTERED_WITH_THIS_USER_NAME, //0X00
	YOU_ARE_ALREADY_REGISTERED, //0X01
	REGISTRATION_SUCCESS,  //0x02
	REGISTRATION_FAILURE,  //0x03
	YOU_ARE_ALREADY_REGISTERED_PRO_PLAYER //0x04

}
