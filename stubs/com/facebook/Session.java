// Stand-in for com.facebook.Session of the Facebook Android SDK 3.x. There is no login screen:
// opening a session opens it at once for the user named by the system property facebook.user
// ("name" or "id:name", default "Player"; without an id the name is the id), with the permissions
// asked for; state changes reach the callbacks on the main looper. No token is cached on disk.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Session implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SESSION_KEY = "com.facebook.sdk.Session.saveSessionKey";

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class OpenRequest {
		private List<String> permissions = new ArrayList<String>();
		private StatusCallback callback;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setPermissions(List<String> permissions) {
			this.permissions = permissions;
			return this;
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}
	}

	public static class NewPermissionsRequest {
		private final List<String> permissions;

		public NewPermissionsRequest(Activity activity, List<String> permissions) {
			this.permissions = permissions;
		}
	}

	private static Session activeSession;

	private transient List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
	private final ArrayList<String> permissions = new ArrayList<String>();
	private SessionState state = SessionState.CREATED;
	private String accessToken;
	String userId;
	String userName;

	public Session(Context context) {
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	/**
	 * allowLoginUI is ignored and the session always opens, whereas the SDK opens without login UI
	 * only from a cached token.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Session(activity);
		setActiveSession(session);
		session.openForRead(new OpenRequest(activity).setCallback(callback));
		return session;
	}

	public static Session restoreSession(Context context, Object tokenCachingStrategy, StatusCallback callback,
			Bundle bundle) {
		Session session = (Session) bundle.getSerializable(SESSION_KEY);
		if (session != null) {
			if (session.callbacks == null) {
				session.callbacks = new ArrayList<StatusCallback>();
			}
			if (callback != null) {
				session.addCallback(callback);
			}
		}
		return session;
	}

	public static void saveSession(Session session, Bundle bundle) {
		if (session != null) {
			bundle.putSerializable(SESSION_KEY, session);
		}
	}

	public SessionState getState() {
		return state;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED;
	}

	public boolean isClosed() {
		return state == SessionState.CLOSED;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public List<String> getPermissions() {
		return new ArrayList<String>(permissions);
	}

	public void addCallback(StatusCallback callback) {
		if (!callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	public void removeCallback(StatusCallback callback) {
		callbacks.remove(callback);
	}

	public void openForRead(OpenRequest request) {
		open(request);
	}

	public void openForPublish(OpenRequest request) {
		open(request);
	}

	/**
	 * Goes straight from CREATED to OPENED, skipping the SDK's OPENING state and its login
	 * activity.
	 */
	private void open(OpenRequest request) {
		if (state != SessionState.CREATED && state != SessionState.CREATED_TOKEN_LOADED) {
			throw new UnsupportedOperationException("Session: an attempt was made to open an already opened session.");
		}
		if (request.callback != null) {
			addCallback(request.callback);
		}
		String[] user = Request.person(System.getProperty("facebook.user", "Player"));
		userId = user[0];
		userName = user[1];
		accessToken = UUID.randomUUID().toString();
		addPermissions(request.permissions);
		change(SessionState.OPENED);
	}

	/**
	 * Grants the permissions at once and reports OPENED_TOKEN_UPDATED, whereas the SDK first asks
	 * the user in a login activity.
	 */
	public void requestNewPublishPermissions(NewPermissionsRequest request) {
		if (!isOpened()) {
			throw new UnsupportedOperationException("Session: an attempt was made to request new permissions for a session that is not currently open.");
		}
		addPermissions(request.permissions);
		change(SessionState.OPENED_TOKEN_UPDATED);
	}

	public void closeAndClearTokenInformation() {
		accessToken = null;
		permissions.clear();
		if (state != SessionState.CLOSED) {
			change(SessionState.CLOSED);
		}
	}

	/**
	 * Always returns false, because no login activity is started; the SDK returns true when it has
	 * handled the result.
	 */
	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	private void addPermissions(List<String> asked) {
		for (String permission : asked) {
			if (!permissions.contains(permission)) {
				permissions.add(permission);
			}
		}
	}

	private void change(final SessionState newState) {
		state = newState;
		final List<StatusCallback> toCall = new ArrayList<StatusCallback>(callbacks);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (StatusCallback callback : toCall) {
					callback.call(Session.this, newState, null);
				}
			}
		});
	}

	@Override
	public String toString() {
		return "{Session state:" + state + ", permissions:" + permissions + "}";
	}
}
