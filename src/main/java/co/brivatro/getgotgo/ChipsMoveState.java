/*
 * Same three global move flags, held apart from ChipMoveStates' copies.
 */
package co.brivatro.getgotgo;

public class ChipsMoveState {
	public static boolean MOVE_START = false;
	public static boolean MOVE_END = false;
	public static boolean MOVING = false;
}
