/*
 * A WebViewClient whose only override reports every URL load as unhandled, so the WebView it is
 * set on follows links itself; all other events keep WebViewClient's default behaviour.
 */
package co.brivatro.getgotgo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WvClient extends WebViewClient {// WebViewClient This class represents
	// the basic application
	// functions or event a web
	// browser would need to
	// handle

	@Override
	// Give the host application a chance to take over the control when a new
	// url is about to be loaded in the current WebView.
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Keep loading inside this WebView instead of handing off to a browser
		return false;
	}

}
