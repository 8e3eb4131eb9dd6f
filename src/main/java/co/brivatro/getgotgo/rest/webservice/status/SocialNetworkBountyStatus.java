package co.brivatro.getgotgo.rest.webservice.status;

/**
 * The hex comments give each ordinal; append new constants to keep them.
 */
public enum SocialNetworkBountyStatus {
	FACEBOOK_BOUNTY_SUCCESS, //0x00
	TWITTER_BOUNTY_SUCCESS,  //0x01
	FACEBOOK_BOUNTY_ALREADY_SET,  //0x02
	TWITTER_BOUNTY_ALREADY_SET,   //0x03
	SOCIAL_NETWORK_BOUNTY_FAILURE  //0x04
}
