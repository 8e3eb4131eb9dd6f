/*
 * Holds a global set of android.graphics.Rect objects as public static mutable fields, each
 * created empty with every edge at zero, so any class can read or fill in the same rectangles
 * without passing them around. Nothing here sets their bounds, so whatever one caller writes is
 * seen by every other reader for the life of the process.
 */
package co.brivatro.getgotgo.tiles.utility;

import android.graphics.Rect;

public class RawRect {
	public static Rect RECT_TOP = new Rect();
	public static Rect RECT_MIDDLE = new Rect();
	public static Rect RECT_BOTTOM = new Rect();
	public static Rect RECT_BOTTOM_GETAREA = new Rect();
	public static Rect RECT_BOTTOM_GOTNREMEDY = new Rect();
	public static Rect RECT_BOTTOM_TILESVIEW = new Rect();
	public static Rect RECT_BOTTOM_GETAREA_BLANK_RIGHT = new Rect();
	public static Rect RECT_BOTTOM_GETAREA_LINEARLAYOUT = new Rect();
	public static Rect RECT_BOTTOM_GOTNREMEDY_RIGHT = new Rect();
	public static Rect RECT_BOTTOM_BLANK = new Rect();
	/**
	 * Starts false and sits beside the rectangles as a plain flag; nothing in this class changes
	 * it, so code that fills the rectangles must set it for other readers to see.
	 */
	public static boolean RECT_CREATION_STATUS = false;
	public static Rect RECT_SYSTEM_BOTTOM = new Rect();
	public static Rect RECT_TOP_BAR = new Rect();
	public static Rect RECT_LEFT_RL = new Rect();
	public static Rect RECT_RIGHT_RL = new Rect();
	public static Rect RECT_LEFT_TOP_CORNER = new Rect();
	public static Rect RECT_CHIPS_VIEW = new Rect();
	public static Rect RECT_RIGHT_TOP_CORNER = new Rect();
	public static Rect RECT_OPPONENT_BET = new Rect();
	public static Rect RECT_TABLE = new Rect();
	public static Rect RECT_RIGHT_OF_TABLE = new Rect();
	public static Rect RECT_LEFT_OF_TABLE = new Rect();
	public static Rect RECT_LEFT_TOP_CORNER_S = new Rect();
	public static Rect RECT_CHIPS_VIEW_S = new Rect();
	public static Rect RECT_RIGHT_TOP_CORNER_S = new Rect();
	public static Rect RECT_S_LEFT_RL = new Rect();
	public static Rect RECT_S_RIGHT_RL = new Rect();
	public static Rect RECT_PERSONAL_BET_S = new Rect();
	public static Rect RECT_S_RIGHT_OF_TABLE = new Rect();
	public static Rect RECT_S_LEFT_OF_TABLE = new Rect();
	public static Rect RECT_BOX_S = new Rect();
	public static Rect RECT_BOX_BELOW_S = new Rect();
	public static Rect RECT_NINE_WORDS_S = new Rect();
	public static Rect RECT_NINE_WORDS_BELOW_S = new Rect();
	public static Rect RECT_NINE_LATTER_WORD_S = new Rect();
	
}
