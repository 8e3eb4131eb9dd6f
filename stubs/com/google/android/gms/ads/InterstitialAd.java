// Stand-in for com.google.android.gms.ads.InterstitialAd of Google Mobile Ads: a load reports
// onAdLoaded, show() reports onAdOpened then onAdClosed, each on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * The ad request is ignored and every load succeeds, whereas the real class may report
	 * onAdFailedToLoad.
	 */
	public void loadAd(AdRequest adRequest) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
		}
		handler.post(new Runnable() {
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(new Runnable() {
			public void run() {
				if (adListener != null) {
					adListener.onAdOpened();
					adListener.onAdClosed();
				}
			}
		});
	}

}
