/*
 * Runs the app from its first screen without a device. It prints the gameserver.url property, then
 * each screen as Host describes it, until no next screen comes.
 */
package co.brivatro.getgotgo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the program at SplashMainActivity under Robolectric as its host, follows
 * each screen it opens and prints what the screen shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		Host.setUp();
		System.out.println("GAME SERVER " + System.getProperty("gameserver.url"));
		Activity screen = Host.start(SplashMainActivity.class, null);
		while (screen != null) {
			System.out.println("SCREEN " + Host.describe(screen));
			// Long.getLong reads launcher.wait as milliseconds and falls back to 10000 when it is
			// unset or not a number. A null answer from follow ends the loop.
			screen = Host.follow(screen, Long.getLong("launcher.wait", 10000));
		}
	}
}
