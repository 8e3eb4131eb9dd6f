/*
 * Lists eight outcomes of a game request; the trailing numbers are ordinals, so inserting or
 * reordering constants shifts every later one.
 */
package co.brivatro.getgotgo.rest.webservice.status;

public enum CommonStatus {
	SUCCESS, //0
	FAILURE, //1	
	INDETERMINATE,   //2
	GAME_SESSION_EXPIRED, //3
	OPPONENT_NOT_REACHED_ON_GAME_ROOM,//4
	OPPONENT_ALREADY_SET_SCORE_DATA_WAIT_FOR_SET_GET_PUSH, //5
	GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST, //6
	YOU_WON	 //7
}
