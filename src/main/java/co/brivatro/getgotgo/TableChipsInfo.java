/*
 * Holds one table chip slot: its face value, image view, numeric ID and whether a chip is present,
 * alongside whatever ShapeInfo supplies.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class TableChipsInfo extends ShapeInfo
{
	private String faceValue; 
	private ImageView tableChipsImgView;
	private int tableChipID;
	/**
	 * Starts false, so a new slot counts as empty until setHasChip(true) is called.
	 */
	private boolean hasChip = false ;
	
	public ImageView getTableChipsImgView() {
		return tableChipsImgView;
	}

	public void setTableChipsImgView(ImageView tableChipsImgView) {
		this.tableChipsImgView = tableChipsImgView;
	}

	public int getTableChipID() {
		return tableChipID;
	}

	public void setTableChipID(int tableChipID) {
		this.tableChipID = tableChipID;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(String faceValue) {
		this.faceValue = faceValue;
	}

	public boolean isHasChip() {
		return hasChip;
	}

	public void setHasChip(boolean hasChip) {
		this.hasChip = hasChip;
	}
	
}
