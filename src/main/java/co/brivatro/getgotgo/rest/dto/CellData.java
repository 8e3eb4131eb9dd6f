package co.brivatro.getgotgo.rest.dto;

public class CellData {
	private int		cellPos;
	private String	cellFaceValue;

	/**
	 * @return the cellPos
	 */
	public int getCellPos() {
		return cellPos;
	}

	/**
	 * @param cellPos the cellPos to set
	 */
	public void setCellPos(final int cellPos) {
		this.cellPos = cellPos;
	}

	/**
	 * @return the cellFaceValue
	 */
	public String getCellFaceValue() {
		return cellFaceValue;
	}

	/**
	 * @param cellFaceValue the cellFaceValue to set
	 */
	public void setCellFaceValue(final String cellFaceValue) {
		this.cellFaceValue = cellFaceValue;
	}

	@Override
	public String toString() {
		// Prints both fields; a null face value shows as the text null rather than throwing.
		return "CellData [cellPos=" + cellPos + ", cellFaceValue=" + cellFaceValue + "]";
	}
}
