package co.brivatro.getgotgo.rest.dto;

/**
 * Chips plus three remedy counters and remedyCount. Nothing here keeps remedyCount equal to, or
 * derived from, the three remedy fields.
 */
public class PlayerRemedyChipsDetails {
	/**
	 * All fields default to 0, so an unset detail reads as zero chips and no remedies.
	 */
	private int	chips;
	private int	remedy_1;
	private int	remedy_2;
	private int	remedy_3;
	private int	remedyCount;

	/**
	 * @return the chips
	 */
	public int getChips() {
		return chips;
	}

	/**
	 * @param chips the chips to set
	 */
	public void setChips(final int chips) {
		this.chips = chips;
	}

	/**
	 * @return the remedy_1
	 */
	public int getRemedy_1() {
		return remedy_1;
	}

	/**
	 * @param remedy_1 the remedy_1 to set
	 */
	public void setRemedy_1(final int remedy_1) {
		this.remedy_1 = remedy_1;
	}

	/**
	 * @return the remedy_2
	 */
	public int getRemedy_2() {
		return remedy_2;
	}

	/**
	 * @param remedy_2 the remedy_2 to set
	 */
	public void setRemedy_2(final int remedy_2) {
		this.remedy_2 = remedy_2;
	}

	/**
	 * @return the remedy_3
	 */
	public int getRemedy_3() {
		return remedy_3;
	}

	/**
	 * @param remedy_3 the remedy_3 to set
	 */
	public void setRemedy_3(final int remedy_3) {
		this.remedy_3 = remedy_3;
	}

	/**
	 * @return the remedyCount
	 */
	public int getRemedyCount() {
		return remedyCount;
	}

	/**
	 * @param remedyCount the remedyCount to set
	 */
	public void setRemedyCount(final int remedyCount) {
		this.remedyCount = remedyCount;
	}
}
