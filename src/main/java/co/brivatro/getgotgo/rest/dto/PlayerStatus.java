/*
 * Twelve states that a Player's playerStatus field can hold, which Player.toString prints.
 */
package co.brivatro.getgotgo.rest.dto;

public enum PlayerStatus {
	AVAILABLE_IN_GAME, UNAVAILABLE_IN_GAME, REMOVED_FROM_GAME, PLAYER_FOUND, PLAYER_NOT_FOUND, ON_OPPONENT_ROOM, WILL_LEAVE_OPPONENT_ROOM, CHALLENGER, CHALLENGED, WILL_NAVIGATE_TO_OVERLAY_BEFORE_GAME_ROOM, WILL_NAVIGATE_TO_GAME_ROOM, ON_GAME_ROOM;
}
