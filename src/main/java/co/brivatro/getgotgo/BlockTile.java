/*
 * Models one lettered tile on a grid that the code bounds by rows and columns 0 and 29, with a
 * cell position, a numeric tag and links to up to four orthogonal neighbours.
 * isAdjacentForFirstLevel only answers whether another tile sits next to this one.
 * isAdjacentForAll answers the same question and, on a match, wires the link fields and direction
 * flags of both tiles to each other. Equality, hashing and ordering all rest on the tag alone, so
 * the tag must be set before tiles go into hashed or sorted collections.
 */
package co.brivatro.getgotgo;

import android.util.Log;

public class BlockTile implements Comparable<BlockTile> {
	public String alphabet;
	int blockNumber;
	public boolean inBlock;
	/**
	 * Filled in pairs by isAdjacentForAll, which sets this tile's link and the opposite link on
	 * the other tile.
	 */
	BlockTile topLink;
	BlockTile leftLink;
	BlockTile bottomLink;
	BlockTile rightLink;
	/**
	 * Raised together with the matching link field in isAdjacentForAll, which only ever sets them
	 * to true.
	 */
	public boolean top;
	public boolean bottom;
	public boolean right;
	public boolean left;

	public boolean top_2;
	public boolean bottom_2;
	public boolean left_2;
	public boolean right_2;

	public boolean rightWord;
	public boolean bottomWord;

	CellPosition position;
	/**
	 * Serves as the tile's identity for equals, hashCode and compareTo.
	 */
	int tag;

	
	@Override
	public String toString() {
		// Reads position directly, so calling this before a position is assigned throws a
		// NullPointerException.
		return "alphabet:" + alphabet + " position:" + position.getCol() + ","
				+ position.getRow() + " tag:" + tag;
	}

	/**
	 * Changes neither tile: starts from true and drops to false only when none of the neighbours
	 * allowed for this tile's edge case matches. Example: this at row 5, col 0 and tile2 at row 5,
	 * col 1 takes the col == 0 branch, the right-neighbour test matches, and the result is true;
	 * tile2 at row 6, col 1 matches nothing and gives false.
	 */
	public boolean isAdjacentForFirstLevel(BlockTile tile2) {
		boolean isAdjacentTo = true;
		// Edge rows are checked before edge columns, so a corner such as row 0, col 29 takes this
		// branch, which accepts below, left and right.
		if (this.position.getRow() == 0) {
			Log.d("inside if (this.position.getRow()==0)", "if (this.position.getRow()==0) ");
			if ((this.position.getRow() + 1 != tile2.position.getRow() || this.position
					.getCol() != tile2.position.getCol())
					&& !(this.position.getCol() - 1 == tile2.position.getCol() && this.position
							.getRow() == tile2.position.getRow())
					&& !(this.position.getCol() + 1 == tile2.position.getCol() && this.position
							.getRow() == tile2.position.getRow()))
				isAdjacentTo = false;
		} else if (this.position.getRow() == 29) {
			if ((this.position.getRow() - 1 != tile2.position.getRow() || this.position
					.getCol() != tile2.position.getCol())
					&& !(this.position.getCol() - 1 == tile2.position.getCol() && this.position
							.getRow() == tile2.position.getRow())
					&& !(this.position.getCol() + 1 == tile2.position.getCol() && this.position
							.getRow() == tile2.position.getRow()))
				isAdjacentTo = false;
		} else if (this.position.getCol() == 0) {
			if ((this.position.getRow() + 1 != tile2.position.getRow() || this.position
					.getCol() != tile2.position.getCol())
					&& !(this.position.getRow() - 1 == tile2.position.getRow() && this.position
							.getCol() == tile2.position.getCol())
					&& !(this.position.getCol() + 1 == tile2.position.getCol() && this.position
							.getRow() == tile2.position.getRow()))
				isAdjacentTo = false;
		} else if (this.position.getCol() == 29) {
			if ((this.position.getRow() + 1 != tile2.position.getRow() || this.position
					.getCol() != tile2.position.getCol())
					&& !(this.position.getRow() - 1 == tile2.position.getRow() && this.position
							.getCol() == tile2.position.getCol())
					&& !(this.position.getCol() - 1 == tile2.position.getCol() && this.position
							.getRow() == tile2.position.getRow()))
				isAdjacentTo = false;
		} else if ((this.position.getRow() + 1 != tile2.position.getRow() || this.position
				.getCol() != tile2.position.getCol())
				&& !(this.position.getRow() - 1 == tile2.position.getRow() && this.position
						.getCol() == tile2.position.getCol())
				&& !(this.position.getCol() + 1 == tile2.position.getCol() && this.position
						.getRow() == tile2.position.getRow())
				&& !(this.position.getCol() - 1 == tile2.position.getCol() && this.position
						.getRow() == tile2.position.getRow()))

			isAdjacentTo = false;
		return isAdjacentTo;
	}

	/**
	 * Uses the same branch order and neighbour rules as isAdjacentForFirstLevel, but the first
	 * direction that matches also links the two tiles both ways and sets opposite flags. At most
	 * one direction is recorded per call, and a false result leaves both tiles untouched.
	 */
	public boolean isAdjacentForAll(BlockTile tile2) {
		boolean isAdjacentTo = true;
		if (this.position.getRow() == 0) {
			if (this.position.getRow() + 1 == tile2.position.getRow()
					&& this.position.getCol() == tile2.position.getCol()) {
				this.bottomLink = tile2;
				tile2.topLink = this;

				this.bottom = true;
				tile2.top = true;
			} else if (this.position.getCol() - 1 == tile2.position.getCol()
					&& this.position.getRow() == tile2.position.getRow()) {
				this.leftLink = tile2;
				tile2.rightLink = this;

				this.left = true;
				tile2.right = true;
			} else if (this.position.getCol() + 1 == tile2.position.getCol()
					&& this.position.getRow() == tile2.position.getRow()) {
				this.rightLink = tile2;
				tile2.leftLink = this;

				this.right = true;
				tile2.left = true;
			} else {

				isAdjacentTo = false;
			}

		} else if (this.position.getRow() == 29) {
			if (this.position.getRow() - 1 == tile2.position.getRow()
					&& this.position.getCol() == tile2.position.getCol()) {
				this.topLink = tile2;
				tile2.bottomLink = this;

				this.top = true;
				tile2.bottom = true;
			} else if (this.position.getCol() - 1 == tile2.position.getCol()
					&& this.position.getRow() == tile2.position.getRow()) {
				this.leftLink = tile2;
				tile2.rightLink = this;

				this.left = true;
				tile2.right = true;
			} else if (this.position.getCol() + 1 == tile2.position.getCol()
					&& this.position.getRow() == tile2.position.getRow()) {
				this.rightLink = tile2;
				tile2.leftLink = this;

				this.right = true;
				tile2.left = true;
			} else {
				isAdjacentTo = false;
			}
		} else if (this.position.getCol() == 0) {
			if (this.position.getRow() + 1 == tile2.position.getRow()
					&& this.position.getCol() == tile2.position.getCol()) {
				this.bottomLink = tile2;
				tile2.topLink = this;

				this.bottom = true;
				tile2.top = true;
			} else if (this.position.getRow() - 1 == tile2.position.getRow()
					&& this.position.getCol() == tile2.position.getCol()) {
				this.topLink = tile2;
				tile2.bottomLink = this;

				this.top = true;
				tile2.bottom = true;
			} else if (this.position.getCol() + 1 == tile2.position.getCol()
					&& this.position.getRow() == tile2.position.getRow()) {
				this.rightLink = tile2;
				tile2.leftLink = this;

				this.right = true;
				tile2.left = true;
			} else {
				isAdjacentTo = false;
			}
		} else if (this.position.getCol() == 29) {
			if (this.position.getRow() + 1 == tile2.position.getRow()
					&& this.position.getCol() == tile2.position.getCol()) {
				this.bottomLink = tile2;
				tile2.topLink = this;
				this.bottom = true;
				tile2.top = true;

			} else if (this.position.getRow() - 1 == tile2.position.getRow()
					&& this.position.getCol() == tile2.position.getCol()) {
				this.topLink = tile2;
				tile2.bottomLink = this;
				this.top = true;
				tile2.bottom = true;
			} else if (this.position.getCol() - 1 == tile2.position.getCol()
					&& this.position.getRow() == tile2.position.getRow()) {
				this.leftLink = tile2;
				tile2.rightLink = this;
				this.left = true;
				tile2.right = true;

			} else {
				isAdjacentTo = false;
			}
		} else if (this.position.getRow() + 1 == tile2.position.getRow()
				&& this.position.getCol() == tile2.position.getCol()) {
			this.bottomLink = tile2;
			tile2.topLink = this;
			this.bottom = true;
			tile2.top = true;

		} else if (this.position.getRow() - 1 == tile2.position.getRow()
				&& this.position.getCol() == tile2.position.getCol()) {
			this.topLink = tile2;
			tile2.bottomLink = this;
			this.top = true;
			tile2.bottom = true;
		} else if (this.position.getCol() + 1 == tile2.position.getCol()
				&& this.position.getRow() == tile2.position.getRow()) {
			// Interior tiles check below, above, right, then left. Example: this at row 3, col 4
			// and tile2 at row 3, col 5 fail both row tests and match col + 1, so this.rightLink
			// becomes tile2 and tile2.leftLink becomes this.
			this.rightLink = tile2;
			tile2.leftLink = this;
			this.right = true;
			tile2.left = true;

		} else if (this.position.getCol() - 1 == tile2.position.getCol()
				&& this.position.getRow() == tile2.position.getRow()) {
			this.leftLink = tile2;
			tile2.rightLink = this;
			this.left = true;
			tile2.right = true;
		} else {
			isAdjacentTo = false;
		}

		return isAdjacentTo;

	}

	@Override
	public int compareTo(BlockTile another) {
		int anotherBlockTagQuantity = another.getTag();
		// Orders ascending by tag: tags 7 and 3 give 4, so the tag-7 tile sorts after the tag-3
		// one.
		return this.tag - anotherBlockTagQuantity;
	}
	
	@Override
	public boolean equals(Object object) {
		boolean sameSame = false;

		if (object != null && object instanceof BlockTile)
		{
		    // Only the tag is compared, so tiles with different letters or positions but the same
		    // tag are equal.
		    sameSame = ((BlockTile) object).getTag() == this.tag;
		}

		return sameSame;
	}
	
	@Override
	  public int hashCode() {
	    // Derived from the tag alone, which keeps it consistent with equals; tag 3 gives 93.
	    return this.tag *31;
	  }

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

}
