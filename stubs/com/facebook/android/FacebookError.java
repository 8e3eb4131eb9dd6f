// Stand-in for com.facebook.android.FacebookError of the Facebook Android SDK; the stand-in
// Response also uses it for a request's error.
package com.facebook.android;

/**
 * Carries only a message; the SDK's class also has an error type and an error code.
 */
public class FacebookError extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public FacebookError(String message) {
		super(message);
	}
}
