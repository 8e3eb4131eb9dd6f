/*
 * Overrides only onAdFailedToLoad, so other ad events keep AdListener's defaults. The activity is
 * held only to name it in the log.
 */
package co.brivatro.getgotgo.adlistener;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the interstitials of the score and advertisement screens; it only logs, the
 * screens show the ad themselves.
 */
public class AdvAdListener extends AdListener {

	private Activity activity;

	public AdvAdListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// getLocalClassName gives the class name relative to the app's package.
		Log.d("AdvAdListener", activity.getLocalClassName() + " ad failed to load : " + errorCode);
	}

}
