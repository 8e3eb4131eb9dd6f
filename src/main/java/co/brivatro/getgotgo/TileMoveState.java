package co.brivatro.getgotgo;

/**
 * Static flags shared across the whole process; nothing here resets them.
 */
public class TileMoveState 
{
	public static boolean MOVE_START = false; // true: onMotionEvent.ACTION_DOWN and action up tile, false : not tiles selected to move , means move canceled.  
	public static boolean MOVE_END = false;  // true : tile movement stopped. 
	public static boolean MOVING = false;   // true = tiles in hand
}
