/*
 * Mutable holder pairing a CellPosition with right and bottom index values; no behavior.
 */
package co.brivatro.getgotgo;

public class BoxPoint {

	public CellPosition position;
	public int rightIndex;
	public int bottomIndex;

}
