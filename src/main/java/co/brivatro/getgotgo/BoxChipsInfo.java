/*
 * A ShapeInfo subclass pairing a chip ImageView with an id, a face value string and a hasChip flag
 * that starts false; every member is a plain getter or setter with no checks.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class BoxChipsInfo extends ShapeInfo{

	private ImageView boxChipsImgView;

	private int boxChipID;

	private String faceValue;

	private boolean hasChip=false;

	public ImageView getBoxChipsImgView() {
		return boxChipsImgView;
	}

	public void setBoxChipsImgView(ImageView boxChipsImgView) {
		this.boxChipsImgView = boxChipsImgView;
	}
	
	public int getBoxChipID() {
		return boxChipID;
	}

	public void setBoxChipID(int boxChipID) {
		this.boxChipID = boxChipID;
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
