/*
 * Holds the state of one board cell: its ImageView, numeric id, face value, position, block number
 * and the hasTile, inBlock and dirty flags, all starting false. Apart from plain accessors, the
 * only logic is an adjacency test against another cell, which treats rows and columns 1 and 30 as
 * the grid's edges.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class CellInfo extends ShapeInfo {

	private ImageView messCellImgView;
	private int cellID;
	private boolean hasTile = false;
	private boolean inBlock = false;
	private String faceValue;
	/**
	 * Starts at 0 and, unlike the other state, is a public field with no accessor.
	 */
	public int blockNumber = 0;
	CellPosition cellPosition;
	private boolean isDirty;

	public ImageView getMessCellImgView() {
		return messCellImgView;
	}

	public void setMessCellImgView(ImageView messCellImgView) {
		this.messCellImgView = messCellImgView;
	}

	public int getCellID() {
		return cellID;
	}

	public void setCellID(int cellID) {
		this.cellID = cellID;
	}

	public boolean isHasTile() {
		return hasTile;
	}

	public void setHasTile(boolean hasTile) {
		this.hasTile = hasTile;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(String faceValue) {
		this.faceValue = faceValue;
	}

	public CellPosition getCellPosition() {
		return cellPosition;
	}

	public void setCellPosition(CellPosition cellPosition) {
		this.cellPosition = cellPosition;
	}

	@Override
	public String toString() {
		// Identifies the cell by id only, e.g. id 12 prints as cellId12.
		return "cellId" + this.cellID;
	}

	/**
	 * Has no side effects: returns true when cell2 sits directly above, below, left or right of
	 * this cell, limited to the neighbours that exist for this cell's edge, and false otherwise.
	 * Both cells need a non-null cellPosition, or a NullPointerException follows.
	 */
	public boolean isAdjacentForConfusionTile(CellInfo cell2) {
		boolean isAdjacentTo = true;
		// Row 1 is tested before column 1, so the corner at row 1, col 1 takes this branch and
		// accepts below, left and right.
		if (this.cellPosition.getRow() == 1) {
			if ((this.cellPosition.getRow() + 1 != cell2.cellPosition.getRow() || this.cellPosition
					.getCol() != cell2.cellPosition.getCol())
					&& !(this.cellPosition.getCol() - 1 == cell2.cellPosition
							.getCol() && this.cellPosition.getRow() == cell2.cellPosition
							.getRow())
					&& !(this.cellPosition.getCol() + 1 == cell2.cellPosition
							.getCol() && this.cellPosition.getRow() == cell2.cellPosition
							.getRow()))
				isAdjacentTo = false;
		} else if (this.cellPosition.getRow() == 30) {
			// Last row accepts above, left or right. Example: this at row 30, col 10 and cell2 at
			// row 29, col 10 match the first test, so the result stays true; cell2 at row 29, col
			// 11 is diagonal, matches nothing and gives false.
			if ((this.cellPosition.getRow() - 1 != cell2.cellPosition.getRow() || this.cellPosition
					.getCol() != cell2.cellPosition.getCol())
					&& !(this.cellPosition.getCol() - 1 == cell2.cellPosition
							.getCol() && this.cellPosition.getRow() == cell2.cellPosition
							.getRow())
					&& !(this.cellPosition.getCol() + 1 == cell2.cellPosition
							.getCol() && this.cellPosition.getRow() == cell2.cellPosition
							.getRow()))
				isAdjacentTo = false;
		} else if (this.cellPosition.getCol() == 1) {
			// Column 1 has no left neighbour, so only below, above and right are accepted.
			if ((this.cellPosition.getRow() + 1 != cell2.cellPosition.getRow() || this.cellPosition
					.getCol() != cell2.cellPosition.getCol())
					&& !(this.cellPosition.getRow() - 1 == cell2.cellPosition
							.getRow() && this.cellPosition.getCol() == cell2.cellPosition
							.getCol())
					&& !(this.cellPosition.getCol() + 1 == cell2.cellPosition
							.getCol() && this.cellPosition.getRow() == cell2.cellPosition
							.getRow()))
				isAdjacentTo = false;
		} else if (this.cellPosition.getCol() == 30) {
			// Column 30 mirrors that, with left in place of right.
			if ((this.cellPosition.getRow() + 1 != cell2.cellPosition.getRow() || this.cellPosition
					.getCol() != cell2.cellPosition.getCol())
					&& !(this.cellPosition.getRow() - 1 == cell2.cellPosition
							.getRow() && this.cellPosition.getCol() == cell2.cellPosition
							.getCol())
					&& !(this.cellPosition.getCol() - 1 == cell2.cellPosition
							.getCol() && this.cellPosition.getRow() == cell2.cellPosition
							.getRow()))
				isAdjacentTo = false;
		} else if ((this.cellPosition.getRow() + 1 != cell2.cellPosition.getRow() || this.cellPosition
				.getCol() != cell2.cellPosition.getCol())
				&& !(this.cellPosition.getRow() - 1 == cell2.cellPosition
						.getRow() && this.cellPosition.getCol() == cell2.cellPosition
						.getCol())
				&& !(this.cellPosition.getCol() + 1 == cell2.cellPosition
						.getCol() && this.cellPosition.getRow() == cell2.cellPosition
						.getRow())
				&& !(this.cellPosition.getCol() - 1 == cell2.cellPosition
						.getCol() && this.cellPosition.getRow() == cell2.cellPosition
						.getRow()))

			isAdjacentTo = false;
		return isAdjacentTo;
	}

	/**
	 * @return the inBlock
	 */
	public boolean isInBlock() {
		return inBlock;
	}

	/**
	 * @param inBlock
	 *            the inBlock to set
	 */
	public void setInBlock(boolean inBlock) {
		this.inBlock = inBlock;
	}

	public boolean isDirty() {
		return isDirty;
	}

	public void setDirty(boolean isDirty) {
		this.isDirty = isDirty;
	}
}
