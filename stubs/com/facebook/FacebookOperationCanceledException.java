// Stand-in for com.facebook.FacebookOperationCanceledException of the Facebook Android SDK 3.x
// (the stand-in session never cancels, so it is never thrown).
package com.facebook;

/**
 * Extends RuntimeException directly, not FacebookException as in the SDK, and takes no message.
 */
public class FacebookOperationCanceledException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
