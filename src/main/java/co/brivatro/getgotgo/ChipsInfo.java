/*
 * Carries the same four values as BoxChipsInfo, an ImageView, id, face value and a hasChip flag
 * starting false, with no logic beyond get and set.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class ChipsInfo extends ShapeInfo {

	private ImageView chipsImgView;
	private int chipID;
	private String faceValue;
	private boolean hasChip=false;

	public ImageView getChipsImgView() {
		return chipsImgView;
	}

	public void setChipsImgView(ImageView chipsImgView) {
		this.chipsImgView = chipsImgView;
	}

	public int getChipID() {
		return chipID;
	}

	public void setChipID(int chipID) {
		this.chipID = chipID;
	}

	public boolean isHasChip() {
		return hasChip;
	}

	public void setHasChip(boolean hasChip) {
		this.hasChip = hasChip;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(String faceValue) {
		this.faceValue = faceValue;
	}
	
}
