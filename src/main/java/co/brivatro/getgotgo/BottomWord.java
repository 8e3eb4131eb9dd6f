/*
 * Wraps one list of BlockTile objects; the list starts null.
 */
package co.brivatro.getgotgo;

import java.util.ArrayList;

public class BottomWord{
	ArrayList<BlockTile> bottomWordArray;
}
