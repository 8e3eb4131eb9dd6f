/*
 * REST data object for one Facebook user: id, display name and image URL, all strings with
 * bean-style accessors. Nothing checks the values, so each is stored as given and may be null or
 * empty.
 */
package co.brivatro.getgotgo.rest.dto;

public class FacebookUser {
	private String	facebookId;
	private String	name;
	private String	imageUrl;

	/**
	 * @return the facebookId
	 */
	public String getFacebookId() {
		return facebookId;
	}

	/**
	 * @param facebookId the facebookId to set
	 */
	public void setFacebookId(final String facebookId) {
		this.facebookId = facebookId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * @param imageUrl the imageUrl to set
	 */
	public void setImageUrl(final String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
