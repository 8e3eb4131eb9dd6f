/*
 * Wraps twitter.TwitterService around a private preferences store. authorize gets a token, saves
 * it under access_token and reports it through the listener; updateStatus reads the saved token
 * back for each post. setListener must run before authorize, because both of authorize's outcomes
 * call the listener.
 */
package co.brivatro.getgotgo.twittclass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import twitter.TwitterService;

/**
 * Signs the player in to Twitter and posts Twitt's status. The access token is kept in the
 * preferences "twitter", so the next share skips the sign-in.
 */
public class TwitterApp {

	private static final String ACCESS_TOKEN = "access_token";

	private String consumerKey;
	private String consumerSecret;
	private SharedPreferences prefs;
	private TwDialogListener listener;

	public interface TwDialogListener {
		public void onComplete(String value);

		public void onError(String value);
	}

	public TwitterApp(Activity activity, String consumerKey, String consumerSecret) {
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		prefs = activity.getSharedPreferences("twitter", Context.MODE_PRIVATE);
	}

	public void setListener(TwDialogListener listener) {
		this.listener = listener;
	}

	public boolean hasAccessToken() {
		// Only the token's presence is checked; the service is not asked whether it still works.
		return prefs.getString(ACCESS_TOKEN, null) != null;
	}

	public void resetAccessToken() {
		// commit writes synchronously, so a hasAccessToken call right after already sees the
		// removal.
		prefs.edit().remove(ACCESS_TOKEN).commit();
	}

	public void authorize() {
		try {
			String token = TwitterService.authorize(consumerKey, consumerSecret);
			prefs.edit().putString(ACCESS_TOKEN, token).commit();
			listener.onComplete(token);
		} catch (RuntimeException e) {
			listener.onError(e.getMessage());
		}
	}

	public void updateStatus(String status) throws Exception {
		// Passes null as the token when none has been saved.
		TwitterService.updateStatus(prefs.getString(ACCESS_TOKEN, null), status);
	}
}
