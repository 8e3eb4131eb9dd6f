/*
 * Counts opened ads in the shared repository and finishes the activity it was built with when the
 * ad closes.
 */
package co.brivatro.getgotgo.adlistener;

import android.app.Activity;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the earn-chips interstitial: each opened ad earns one chip, which the score screen
 * sends to the server on Done. The screen closes with the ad.
 */
public class GGGAdListener extends AdListener {

	private Activity activity;

	public GGGAdListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdOpened() {
		GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
		// Read-modify-write on the shared singleton: each open event adds exactly one, so 2
		// becomes 3.
		gggCommonRepository.setChipsEarnedThroughAds(gggCommonRepository.getChipsEarnedThroughAds() + 1);
	}

	@Override
	public void onAdClosed() {
		// Finishes the hosting screen, not only the ad.
		activity.finish();
	}

}
