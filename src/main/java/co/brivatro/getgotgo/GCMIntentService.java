/*
 * Turns GCM deliveries into an in-app broadcast. The GCM base service calls onMessage for each
 * push, and onMessage copies three string extras onto a new intent and sends it. The registration
 * and error callbacks only log.
 */
package co.brivatro.getgotgo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

/**
 * Receives the game server's pushes and hands them on to the rooms as the broadcast
 * GCM_RECEIVED_ACTION with the String extras gcm (the push code), gameID and msgData.
 */
public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = "GCMIntentService";

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// A new intent is built rather than forwarding the received one, so receivers get exactly
		// these three extras; an extra missing from the push is passed on as null.
		Intent broadcast = new Intent("GCM_RECEIVED_ACTION");
		broadcast.putExtra("gcm", intent.getStringExtra("gcm"));
		broadcast.putExtra("gameID", intent.getStringExtra("gameID"));
		broadcast.putExtra("msgData", intent.getStringExtra("msgData"));
		context.sendBroadcast(broadcast);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		// The id is not stored by this service.
		Log.d(TAG, "registered : " + registrationId);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.d(TAG, "unregistered : " + registrationId);
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.d(TAG, "error : " + errorId);
	}
}
