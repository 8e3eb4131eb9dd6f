package co.brivatro.getgotgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.brivatro.getgotgo.app.utility.AppConstant;
import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import com.google.android.gcm.GCMRegistrar;

import gameserver.GameServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric: the stand-in game server on a free port of this machine,
 * media that plays, and a main looper and clock that run while the app's own threads work.
 */
public class Host {

	private static GameServer server;
	/** The port of the stand-in server while the network is down, else 0. */
	private static int downPort;

	/** The screens started and not yet destroyed; the ones shown are resumed, the others stopped. */
	private static final Map<Activity, ActivityController<? extends Activity>> screens = new IdentityHashMap<>();
	private static final Set<Activity> resumed = identitySet();
	/** The receivers each screen registered; under Robolectric all screens share one base context. */
	private static final Map<Activity, Set<BroadcastReceiver>> receivers = new IdentityHashMap<>();

	/** Starts the stand-in server once and points the app at it, before the app reads the URL. */
	public static synchronized void setUp() throws Exception {
		if (server == null && System.getProperty("gameserver.url") == null) {
			server = GameServer.start(0);
			System.setProperty("gameserver.url", "http://127.0.0.1:" + server.getPort() + "/ggg");
		}
		if (downPort != 0) {
			server = GameServer.start(downPort);
			downPort = 0;
		}
		screens.clear();
		resumed.clear();
		receivers.clear();
		newProcess();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/**
	 * Each test starts the program as a new process would: the app's shared repository, which
	 * lives as long as the process, is set back to a new one's state.
	 */
	private static void newProcess() throws Exception {
		Constructor<GGGCommonRepository> create = GGGCommonRepository.class.getDeclaredConstructor();
		create.setAccessible(true);
		GGGCommonRepository fresh = create.newInstance();
		for (Field field : GGGCommonRepository.class.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				field.set(GGGCommonRepository.getInstance(), field.get(fresh));
			}
		}
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		track(controller.get(), controller::setup);
		screens.put(controller.get(), controller);
		resumed.add(controller.get());
		return controller.get();
	}

	/** Runs a step of a screen's life and notes the receivers that the screen registered in it. */
	private static void track(Activity activity, Runnable step) {
		Set<BroadcastReceiver> before = registered();
		step.run();
		Set<BroadcastReceiver> own = registered();
		own.removeAll(before);
		receivers.computeIfAbsent(activity, a -> identitySet()).addAll(own);
	}

	private static <T> Set<T> identitySet() {
		return Collections.newSetFromMap(new IdentityHashMap<>());
	}

	private static Set<BroadcastReceiver> registered() {
		Set<BroadcastReceiver> set = identitySet();
		for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			set.add(receiver.broadcastReceiver);
		}
		return set;
	}

	/** Runs the clock and the app's threads for up to the given time, until the condition holds. */
	public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			if (condition.getAsBoolean()) {
				return true;
			}
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		return condition.getAsBoolean();
	}

	/** Launches the program and opens the Registration screen once GCM has given an id. */
	public static Registration openRegistration() throws Exception {
		SplashMainActivity splash = start(SplashMainActivity.class, null);
		waitFor(() -> !GCMRegistrar.getRegistrationId(splash).isEmpty(), 10000);
		return (Registration) follow(splash, 3100);
	}

	/** From the start: registers a new player of that name, logs it in and answers MainRoom. */
	public static MainRoom logIn(String name) throws Exception {
		return logIn(openRegistration(), name);
	}

	/** From the Registration screen: registers a new player of that name, logs it in and answers MainRoom. */
	public static MainRoom logIn(Registration registration, String name) throws Exception {
		((EditText) registration.findViewById(R.id.edTxtUser)).setText(name);
		((EditText) registration.findViewById(R.id.edTxtEmail)).setText(name + "@mail.com");
		ShadowDialog.reset();
		registration.findViewById(R.id.btnAddP).performClick();
		waitFor(() -> dialogText(R.id.txt_Alert) != null, 10000);
		registration.findViewById(R.id.btnDone).performClick();
		Activity information = follow(registration, 10000);
		information.findViewById(R.id.btn_InfoDone).performClick();
		return (MainRoom) follow(information, 1000);
	}

	/** Opens PlayRoom by MainRoom's l_play and waits until it has joined the pool. */
	public static PlayRoom openPlayRoom(MainRoom main) throws Exception {
		main.findViewById(R.id.l_play).performClick();
		PlayRoom room = (PlayRoom) follow(main, 1000);
		waitFor(() -> room.p != null && !room.p.isShowing(), 10000);
		return room;
	}

	/** The text of a view in the dialog shown last. */
	public static String dialogText(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView view = dialog == null ? null : (TextView) dialog.findViewById(id);
		return view == null ? null : view.getText().toString();
	}

	/** A call to the stand-in server from another device; answers the response body. */
	public static String call(String method, String path, String json) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL(AppConstant.BASE_URL + path).openConnection();
		http.setRequestMethod(method);
		http.setRequestProperty("Content-Type", "application/json");
		http.setDoOutput(true);
		http.getOutputStream().write(json.getBytes("UTF-8"));
		try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
			return in.useDelimiter("\\A").next();
		}
	}

	/** Runs the clock and the app's threads for up to the given time, until a screen is started. */
	public static Intent nextScreen(Activity activity, long millis) throws InterruptedException {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
		return next[0];
	}

	/** Opens the next screen that the given one starts, as the system would. */
	public static Activity follow(Activity activity, long millis) throws Exception {
		return open(activity, nextScreen(activity, millis));
	}

	/** Opens the screen that the given one started with this intent, as the system would. */
	public static Activity open(Activity activity, Intent next) throws Exception {
		if (next == null) {
			return null;
		}
		Class<?> type = Class.forName(next.getComponent().getClassName());
		ActivityController<? extends Activity> left = screens.get(activity);
		boolean shown = left != null && resumed.remove(activity);
		if (shown) {
			left.pause();
		}
		Activity started = start(type.asSubclass(Activity.class), next);
		if (shown) {
			left.stop();
		}
		destroyFinished();
		return started;
	}

	/** The user leaves a shown screen for another app and comes back to it. */
	public static void leaveAndReturn(Activity activity) {
		track(activity, () -> screens.get(activity).pause().stop().restart().resume());
	}

	/** The network fails: calls to the stand-in server are refused until the next test's setUp starts a new one. */
	public static void networkDown() {
		downPort = server.getPort();
		server.stop();
	}

	/** The device turns: the shown screen is destroyed and made again; answers the new one. */
	public static Activity rotate(Activity activity) {
		ActivityController<? extends Activity> controller = screens.remove(activity);
		resumed.remove(activity);
		track(activity, controller::recreate);
		receivers.put(controller.get(), receivers.remove(activity));
		screens.put(controller.get(), controller);
		resumed.add(controller.get());
		return controller.get();
	}

	/** Shows the given screen again once the screens over it have finished, as the system does. */
	public static void returnTo(Activity under) {
		Set<Activity> left = identitySet();
		for (Activity activity : screens.keySet()) {
			if (activity.isFinishing() && resumed.remove(activity)) {
				screens.get(activity).pause();
				left.add(activity);
			}
		}
		track(under, () -> screens.get(under).restart().resume());
		resumed.add(under);
		for (Activity activity : left) {
			screens.get(activity).stop();
		}
		destroyFinished();
	}

	/**
	 * As the system does: destroys each stopped screen that has finished, and drops the receivers
	 * that it left registered.
	 */
	private static void destroyFinished() {
		for (Activity activity : screens.keySet().toArray(new Activity[0])) {
			if (activity.isFinishing() && !resumed.contains(activity)) {
				screens.remove(activity).destroy();
				Set<BroadcastReceiver> left = receivers.remove(activity);
				left.retainAll(registered());
				for (BroadcastReceiver receiver : left) {
					RuntimeEnvironment.getApplication().unregisterReceiver(receiver);
				}
			}
		}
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
