// Stand-in for com.google.android.gcm.GCMRegistrar of the GCM client library (gcm.jar).
// register() hands out an id on a background thread, keeps it in this stand-in's preferences and
// gives it to the app's GCMIntentService.onRegistered. While an id is known, the game server's
// push queue for it (GET {BASE_URL}/gcm/poll?regId=<id>, a JSON array of {gcm, gameID, msgData})
// is polled every second and each push goes to GCMIntentService.onMessage on the main thread.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import co.brivatro.getgotgo.app.utility.AppConstant;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GCMRegistrar {

	private static final String[] KEYS = { "gcm", "gameID", "msgData" };

	private static volatile Context pollContext;
	private static volatile String pollId;
	private static Thread poller;

	private static GCMBaseIntentService service;
	private static Context serviceContext;

	private GCMRegistrar() {
	}

	/**
	 * Checks only the API level, whereas the library's checkDevice also throws when the Google
	 * Services Framework package is missing.
	 */
	public static void checkDevice(Context context) {
		if (Build.VERSION.SDK_INT < 8) {
			throw new UnsupportedOperationException("Device must be at least API Level 8");
		}
	}

	public static void checkManifest(Context context) {
		// nothing to check: the stand-in needs no receiver of its own
	}

	/**
	 * Returns the stored id even after an app update, which the library treats as no id, and
	 * reading an id also starts the poll.
	 */
	public static String getRegistrationId(Context context) {
		String regId = prefs(context).getString("regId", "");
		if (regId.length() > 0) {
			startPolling(context, regId);
		}
		return regId;
	}

	/**
	 * The senderIds are ignored, and the id is made on this device instead of by the GCM service.
	 */
	public static void register(Context context, String... senderIds) {
		final Context app = context.getApplicationContext();
		new Thread(new Runnable() {
			public void run() {
				final String regId = "APA91" + UUID.randomUUID().toString().replace("-", "");
				prefs(app).edit().putString("regId", regId).commit();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						service(app).onRegistered(app, regId);
					}
				});
				startPolling(app, regId);
			}
		}).start();
	}

	/**
	 * The real one only drops its retry receiver; pushes keep arriving after an activity is gone
	 * (PlayRoom finishes before WagerRoom waits for P501), so the poll goes on.
	 */
	public static void onDestroy(Context context) {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
	}

	private static synchronized void startPolling(Context context, String regId) {
		pollContext = context.getApplicationContext();
		pollId = regId;
		if (poller != null) {
			return;
		}
		poller = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						poll();
					} catch (Exception e) {
						Log.d("GCMRegistrar", "poll failed : " + e);
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}, "GCM poll");
		poller.setDaemon(true);
		poller.start();
	}

	private static void poll() throws Exception {
		final Context context = pollContext;
		URL url = new URL(AppConstant.BASE_URL + "/gcm/poll?regId=" + URLEncoder.encode(pollId, "UTF-8"));
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(2000);
		connection.setReadTimeout(5000);
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return;
			}
			Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
			JSONArray pushes = new JSONArray(scanner.hasNext() ? scanner.next() : "[]");
			Handler handler = new Handler(Looper.getMainLooper());
			for (int i = 0; i < pushes.length(); i++) {
				JSONObject push = pushes.getJSONObject(i);
				final Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
				for (String key : KEYS) {
					if (!push.isNull(key)) {
						intent.putExtra(key, push.getString(key));
					}
				}
				handler.post(new Runnable() {
					public void run() {
						service(context).onMessage(context, intent);
					}
				});
			}
		} finally {
			connection.disconnect();
		}
	}

	/** The app's own GCMIntentService, found by name as the real library does. Main thread only. */
	private static GCMBaseIntentService service(Context context) {
		if (service == null || serviceContext != context) {
			try {
				Constructor<?> constructor = Class.forName(context.getPackageName() + ".GCMIntentService")
						.getDeclaredConstructor();
				constructor.setAccessible(true);
				service = (GCMBaseIntentService) constructor.newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			service.attach(context);
			serviceContext = context;
		}
		return service;
	}

}
