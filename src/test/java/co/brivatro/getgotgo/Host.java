package co.brivatro.getgotgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gameserver.GameServer;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric: the stand-in game server on a free port of this machine,
 * media that plays, and a main looper and clock that run while the app's own threads work.
 */
public class Host {

	private static GameServer server;

	/** Starts the stand-in server once and points the app at it, before the app reads the URL. */
	public static synchronized void setUp() throws Exception {
		if (server == null && System.getProperty("gameserver.url") == null) {
			server = GameServer.start(0);
			System.setProperty("gameserver.url", "http://127.0.0.1:" + server.getPort() + "/ggg");
		}
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the clock and the app's threads for up to the given time, until a screen is started. */
	public static Intent nextScreen(Activity activity, long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(20);
		}
		return null;
	}

	/** Opens the next screen that the given one starts, as the system would. */
	public static Activity follow(Activity activity, long millis) throws Exception {
		Intent next = nextScreen(activity, millis);
		if (next == null) {
			return null;
		}
		Class<?> type = Class.forName(next.getComponent().getClassName());
		return start(type.asSubclass(Activity.class), next);
	}

	/** What a screen shows: its class and the texts of its visible views. */
	public static String describe(Activity activity) {
		StringBuilder text = new StringBuilder(activity.getClass().getSimpleName());
		texts(activity.getWindow().getDecorView(), text);
		return text.toString();
	}

	private static void texts(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
