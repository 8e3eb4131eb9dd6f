/*
 * Runs a fullscreen, title-less screen whose job is to fetch one interstitial ad and show it as
 * soon as it arrives. onCreate builds the layout, creates the ad with the unit id from resources,
 * attaches a listener, then starts the load. The listener clears the status text and shows the ad
 * when loading succeeds, or reports the failure in the same TextView.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import co.brivatro.getgotgo.adlistener.GGGAdListener;
import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddForEarnChips extends Activity {
	private InterstitialAd mInterstitial;

	TextView adAlert;

	GGGCommonRepository gggCommonRepository = GGGCommonRepository
			.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("ONCREATE IN ADVERTISMENT", "ONCREATE IN ADVERTISMENT");
		// The title feature must be requested before setContentView; Android rejects window
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.advertisement);
		adAlert= (TextView)findViewById(R.id.adAlert);
		// Create an ad.
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.ad_unit_id_interstitials));
		mInterstitial.setAdListener(new GGGAdListener(this) {
			@Override
			public void onAdLoaded() {
				// Show the ad as soon as it is loaded
				super.onAdLoaded();
				adAlert.setText("");
				mInterstitial.show();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				adAlert.setText("Ad Failed to Load");
			}
		});

		// Runs last because it writes to adAlert and uses mInterstitial, both assigned above.
		loadInterstitial();
	}
	
	
	public void loadInterstitial() {
		adAlert.setText("Loading...");
		// Load the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("inside onDestroy******************",
				"inside onDestroy******************2");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


}
