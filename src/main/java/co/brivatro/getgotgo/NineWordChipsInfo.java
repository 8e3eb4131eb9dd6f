/*
 * Per-slot state for a nine-word chip. It adds to ShapeInfo its ImageView, a face value string and
 * a has-chip flag.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class NineWordChipsInfo extends ShapeInfo{

	private ImageView ninewordChipsImgView;

	private String faceValue;

	/**
	 * Starts false, so a slot is empty until setHasChip(true).
	 */
	private boolean hasChip=false;

	public ImageView getNinewordChipsImgView() {
		return ninewordChipsImgView;
	}

	public void setNinewordChipsImgView(ImageView ninewordChipsImgView) {
		this.ninewordChipsImgView = ninewordChipsImgView;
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
