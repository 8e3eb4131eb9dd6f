/*
 * REST data object naming a user with an int count of extra chips. The count is a primitive, so a
 * request never set carries 0; no sign or range check is made.
 */
package co.brivatro.getgotgo.rest.dto;

public class UserChipRequestContext {
	private String	userName;
	private int		extraChipsToUpdate;

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	/**
	 * @return the extraChipsToUpdate
	 */
	public int getExtraChipsToUpdate() {
		return extraChipsToUpdate;
	}

	/**
	 * @param extraChipsToUpdate the extraChipsToUpdate to set
	 */
	public void setExtraChipsToUpdate(final int extraChipsToUpdate) {
		this.extraChipsToUpdate = extraChipsToUpdate;
	}
}
