// Stand-in for com.facebook.FacebookAuthorizationException of the Facebook Android SDK 3.x
// (the stand-in session never refuses, so it is never thrown).
package com.facebook;

/**
 * Extends RuntimeException directly and declares no constructor, whereas the SDK's class extends
 * FacebookException and takes a message.
 */
public class FacebookAuthorizationException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
