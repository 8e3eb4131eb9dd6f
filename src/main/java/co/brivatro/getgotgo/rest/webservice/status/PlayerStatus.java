package co.brivatro.getgotgo.rest.webservice.status;

/**
 * The hex comments give each ordinal; append new constants to keep them.
 */
public enum PlayerStatus {
	AVAILABLE_IN_GAME, //0X00
	UNAVAILABLE_IN_GAME, //0X01
	REMOVED_FROM_GAME,  //0x02
	PLAYER_FOUND,  //0x03
	PLAYER_NOT_FOUND, //0x04
	ON_OPPONENT_ROOM,  //0x05
	WILL_LEAVE_OPPONENT_ROOM, //0x06
	CHALLENGER, //0x07
	CHALLENGED, //0x08
	WILL_NAVIGATE_TO_OVERLAY_BEFORE_GAME_ROOM, //0X09
	WILL_NAVIGATE_TO_GAME_ROOM, //0X0A
	ON_GAME_ROOM //0X0B
}
