/*
 * Stores a row and column pair with three boolean flags this class never reads, and offers an
 * adjacency test that treats rows and columns 1 and 30 as edges. Equality compares row and column,
 * while hashing and ordering are looser.
 */
package co.brivatro.getgotgo;

public class CellPosition implements Comparable<CellPosition> {
	private int col;
	private int row;
	boolean isAddedAsNode;
	boolean isDisconnected;
	boolean isCountedForUsedTile;
	

	public int getCol() {
		return col;
	}

	public void setCol(int col) {
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	@Override
	public String toString() {
		return "row : " + this.row + " col : " + this.col;
	}

	/**
	 * Reads the other position's private fields directly and follows the same edge rules as the
	 * cell check, e.g. this at row 1, col 5 accepts row 2, col 5 or row 1, col 4 or 6, but not row
	 * 0.
	 */
	public boolean isAdjacentForBox(CellPosition anotherCellPosition) {
		boolean isAdjacentTo = true;
		if (row == 1) {
			if ((row + 1 != anotherCellPosition.row || col != anotherCellPosition.col)
					&& !(col - 1 == anotherCellPosition.col && row == anotherCellPosition.row)
					&& !(col + 1 == anotherCellPosition.col && row == anotherCellPosition.row))
				isAdjacentTo = false;
		} else if (row == 30) {
			if ((row - 1 != anotherCellPosition.row || col != anotherCellPosition.col)
					&& !(col - 1 == anotherCellPosition.col && row == anotherCellPosition.row)
					&& !(col + 1 == anotherCellPosition.col && row == anotherCellPosition.row))
				isAdjacentTo = false;
		} else if (col == 1) {
			if ((row + 1 != anotherCellPosition.row || col != anotherCellPosition.col)
					&& !(row - 1 == anotherCellPosition.row && col == anotherCellPosition.col)
					&& !(col + 1 == anotherCellPosition.col && row == anotherCellPosition.row))
				isAdjacentTo = false;
		} else if (col == 30) {
			if ((row + 1 != anotherCellPosition.row || col != anotherCellPosition.col)
					&& !(row - 1 == anotherCellPosition.row && col == anotherCellPosition.col)
					&& !(col - 1 == anotherCellPosition.col && row == anotherCellPosition.row))
				isAdjacentTo = false;
		} else if ((row + 1 != anotherCellPosition.row || col != anotherCellPosition.col)
				&& !(row - 1 == anotherCellPosition.row && col == anotherCellPosition.col)
				&& !(col + 1 == anotherCellPosition.col && row == anotherCellPosition.row)
				&& !(col - 1 == anotherCellPosition.col && row == anotherCellPosition.row))

			isAdjacentTo = false;
		return isAdjacentTo;
	}

	@Override
	public boolean equals(Object object) {
		boolean sameSame = false;

		if (object != null && object instanceof CellPosition) {
			sameSame = ((CellPosition) object).getRow() == this.row
					&& ((CellPosition) object).getCol() == this.col;
		}

		return sameSame;
	}

	  @Override
	  public int hashCode() {
	    // Uses only the column, which stays consistent with equals because equal positions share a
	    // column; every row of one column shares a hash, e.g. col 4 gives 124.
	    return this.col*31;
	  }
	  

	@Override
	public int compareTo(CellPosition another) {
		// Every pair compares as equal, so a stable sort such as Collections.sort leaves positions
		// in their existing order.
		return 0;
	}
}
