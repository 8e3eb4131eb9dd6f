/*
 * Holds a list of BlockTile objects and has no behavior.
 */
package co.brivatro.getgotgo;

import java.util.ArrayList;

public class RightWord {
	
	ArrayList<BlockTile> rightWordArray;
	
}
