// Stand-in for com.google.android.gcm.GCMBaseIntentService of the GCM client library (gcm.jar).
// The app's GCMIntentService extends it; the stand-in GCMRegistrar calls its callbacks directly.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
	}

	void attach(Context context) {
		attachBaseContext(context);
	}

	/**
	 * Always calls onMessage, whereas the SDK's class picks the callback by the intent's action.
	 */
	@Override
	public final void onHandleIntent(Intent intent) {
		onMessage(this, intent);
	}

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

}
