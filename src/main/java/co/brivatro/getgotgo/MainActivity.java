/*
 * Has no layout of its own: onCreate hands this activity, the consumer key and secret, and a fixed
 * status text to Twitt, which drives the rest.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.os.Bundle;

import co.brivatro.getgotgo.twittclass.Twitt;

/**
 * The Twitter share screen that MainRoom's Twitter prompts open; twittclass.Twitt signs in,
 * posts and asks the server for the bounty, and finishes this screen back to MainRoom once its
 * dialog is done.
 */
public class MainActivity extends Activity {

	private static final String CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
	private static final String CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The status text is fixed here; every share posts this same line.
		new Twitt(this, CONSUMER_KEY, CONSUMER_SECRET).shareToTwitter("I am playing Get. Got? GO!");
	}
}
