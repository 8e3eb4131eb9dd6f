/*
 * Per-slot state for a nine-letter-word chip. It adds to ShapeInfo the ImageView that shows the
 * chip, its face value text and a has-chip flag.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class NineLetterWordChipsInfo extends ShapeInfo{

	private ImageView nineletterwordChipsImgView;

	private String faceValue;

	/**
	 * False until setHasChip runs, so a new slot reads as holding no chip.
	 */
	private boolean hasChip=false;

	public ImageView getNineletterwordChipsImgView() {
		return nineletterwordChipsImgView;
	}

	public void setNineletterwordChipsImgView(ImageView nineletterwordChipsImgView) {
		this.nineletterwordChipsImgView = nineletterwordChipsImgView;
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
