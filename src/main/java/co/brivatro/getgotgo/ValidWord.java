/*
 * Holds one word found on the board: its text, letter count, the grid cells and tiles it covers,
 * and flags and counters that other game logic sets. Its only logic, isLogicalAdjacent, treats two
 * words as touching when they cover at least one identical cell, compared by row and column.
 * Fields are public and also exposed through getters and setters, so either route changes the same
 * state.
 */
package co.brivatro.getgotgo;

import android.util.Log;

import java.util.ArrayList;

/**
 * Model class for Valid word.
 */

public class ValidWord {

	public boolean isAddedToBlock;
	public int nodeCount;
	public int noOfLetters;
	public String wordValue;
	public ArrayList<CellPosition> positionArray;
	public ArrayList<BlockTile> tileArray;
	public boolean isConsiderForRightValidWord;
	public boolean isConsiderForBottomValidWord;
	public BoxEdge edge;
	public int nodeEdgeCount;
	public int disconnectedCount;
	public int arrayNumber;
	public boolean inArray;

	// Check whether the given word shares a cell position with this valid word
	public boolean isLogicalAdjacent(ValidWord newAdjWordArr) {

		CellPosition newCellPos;
		// Compares every cell of this word with every cell of the other, so the cost is the
		// product of the two list sizes. Both positionArray lists must be set, and an empty list
		// on either side yields false. For example, cells (1,2),(1,3) against (0,3),(1,3): i=0
		// finds no match, then i=1 matches j=1 and returns true.
		for (int i = 0; i < this.positionArray.size(); i++) {
			newCellPos = this.positionArray.get(i);

			for (int j = 0; j < newAdjWordArr.positionArray.size(); j++) {

				CellPosition adjCellPos = newAdjWordArr.positionArray.get(j);

				// Cells are matched by their row and column values rather than by object identity,
				// so two separate CellPosition objects for the same square count as shared.
				if (newCellPos.getRow() == adjCellPos.getRow() && newCellPos.getCol() == adjCellPos.getCol()) {
					Log.d("isLogicalAdjacent Returning true","isLogicalAdjacent Returning true" );
					return true;
				}
			}
		}

		Log.d("isLogicalAdjacent Returning false","isLogicalAdjacent Returning false" );

		return false;
	}

	public int getNoOfLetters() {
		return noOfLetters;
	}

	public void setNoOfLetters(int noOfLetters) {
		this.noOfLetters = noOfLetters;
	}

	public String getWordValue() {
		return wordValue;
	}

	public void setWordValue(String wordValue) {
		this.wordValue = wordValue;
	}

	/**
	 * Returns the field's own list, so changes made through it are what isLogicalAdjacent later
	 * reads.
	 */
	public ArrayList<CellPosition> getPositionArray() {
		return positionArray;
	}

	public void setPositionArray(ArrayList<CellPosition> positionArray) {
		this.positionArray = positionArray;
	}

	public ArrayList<BlockTile> getTileArray() {
		return tileArray;
	}

	public void setTileArray(ArrayList<BlockTile> tileArray) {
		this.tileArray = tileArray;
	}

	public boolean isAddedToBlock() {
		return isAddedToBlock;
	}

	public void setAddedToBlock(boolean isAddedToBlock) {
		this.isAddedToBlock = isAddedToBlock;
	}

	public boolean isConsiderForRightValidWord() {
		return isConsiderForRightValidWord;
	}

	public void setConsiderForRightValidWord(boolean isConsiderForRightValidWord) {
		this.isConsiderForRightValidWord = isConsiderForRightValidWord;
	}

	public boolean isConsiderForBottomValidWord() {
		return isConsiderForBottomValidWord;
	}

	public void setConsiderForBottomValidWord(boolean isConsiderForLeftValidWord) {
		this.isConsiderForBottomValidWord = isConsiderForLeftValidWord;
	}

	public BoxEdge getEdge() {
		return edge;
	}

	public void setEdge(BoxEdge edge) {
		this.edge = edge;
	}

	public int getNodeCount() {
		return nodeCount;
	}

	public void setNodeCount(int nodeCount) {
		this.nodeCount = nodeCount;
	}

	public int getNodeEdgeCount() {
		return nodeEdgeCount;
	}

	public void setNodeEdgeCount(int nodeEdgeCount) {
		this.nodeEdgeCount = nodeEdgeCount;
	}

	public boolean isInArray() {
		return inArray;
	}

	public void setInArray(boolean inArray) {
		this.inArray = inArray;
	}

	public int getArrayNumber() {
		return arrayNumber;
	}

	public void setArrayNumber(int arrayNumber) {
		this.arrayNumber = arrayNumber;
	}


}
