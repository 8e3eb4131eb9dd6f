/*
 * Shows a page bundled in the app's assets. The Done button and the system Back key share one
 * exit, onBackPressed, which picks the next screen from a flag in the shared repository.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

/**
 * The info page, shown in a WebView that keeps its links inside (WvClient). Done or Back leaves
 * it: after a login it opens MainRoom for the player who logged in; opened from MainRoom's info
 * hotspots it finishes back to MainRoom.
 */
public class Information extends Activity {

	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.setWebViewClient(new WvClient());
		webView.loadUrl("file:///android_asset/info.html");
		findViewById(R.id.btn_InfoDone).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Done goes through the same exit as Back, so both choose the next screen the same
				// way.
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// When the flag is false, the player's registration name goes to MainRoom as the name
		// extra.
		if (!gggCommonRepository.isComeToInfoPageFromMainRoom()) {
			Intent intent = new Intent(Information.this, MainRoom.class);
			intent.putExtra("name", gggCommonRepository.getUserRegistrationName());
			startActivity(intent);
		}
		// Finishes in both branches, so this page never stays on the back stack.
		finish();
	}
}
