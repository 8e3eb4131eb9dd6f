/*
 * Holds one tile's image view, face value, ID and two flags, presence and dirty, alongside
 * whatever ShapeInfo supplies.
 */
package co.brivatro.getgotgo;

import android.widget.ImageView;

public class TileInfo extends ShapeInfo
{
	/**
	 * Package-private, so code in this package can read it directly as well as through the getter.
	 */
	ImageView tileImgView;
	
	public ImageView getTileImgView() {
		return tileImgView;
	}

	public void setTileImgView(ImageView tileImgView) {
		this.tileImgView = tileImgView;
	}

	private String faceValue; 
	private int tileID;
	private boolean hasTile = false ;
	/**
	 * Java's default makes a new tile start not dirty, just as hasTile starts false.
	 */
	private boolean isDirty;
	
	public String getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(String faceValue) {
		this.faceValue = faceValue;
	}

	public int getTileID()
	{
		return tileID;
	}

	public void setTileID(int tileID) {
		this.tileID = tileID;
	}

	public boolean isHasTile() {
		return hasTile;
	}

	public void setHasTile(boolean hasTile) {
		this.hasTile = hasTile;
	}

	public boolean isDirty() {
		return isDirty;
	}

	public void setDirty(boolean isDirty) {
		this.isDirty = isDirty;
	}

	
}
