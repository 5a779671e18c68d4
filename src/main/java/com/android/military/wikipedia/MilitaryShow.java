/*
 * Displays one HTML page bundled with the app in a WebView, with a loading dialog shown until the
 * page finishes. onCreate reads SHOW_DIR, SHOW_TITLE and SHOW_PAGE from the starting Intent,
 * builds an android_asset URL from the folder and page, and starts the load. It then builds the
 * dialog and shows it through showDialog(0), which onCreateDialog answers with the prebuilt
 * mProgDialog. MyWebClient closes that dialog when the page finishes and keeps the WebView from
 * following links. A banner ad view and a Return button that finishes the activity are also set
 * up.
 */
package com.android.military.wikipedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

public class MilitaryShow extends Activity {
	
	private WebView mWebView;
	private WebSettings webSettings;
	
	private AlertDialog mProgDialog;
	private String dir;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The progress window feature has to be requested before setContentView, which throws if
		// the request comes later.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.page_show);
		
		mWebView = (WebView) findViewById(R.id.webshow);
		webSettings = mWebView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setDefaultFontSize(16);
		
		WebViewClient myClient = new MyWebClient();
		mWebView.setWebViewClient(myClient);
		
		dir = getIntent().getStringExtra("SHOW_DIR");
		String title = getIntent().getStringExtra("SHOW_TITLE");
		String page = getIntent().getStringExtra("SHOW_PAGE");
		setTitle(title);
		String mFullUrl = "file:///android_asset/" + dir + "/" + page;
		// The load starts before the dialog exists. WebViewClient callbacks run on the main
		// thread, which onCreate holds until it returns, so onPageFinished always finds
		// mProgDialog set.
		mWebView.loadUrl(mFullUrl);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.progress_dialog,
				(ViewGroup) findViewById(R.id.layout_root));
		TextView text = (TextView) layout.findViewById(R.id.progress_text);
		text.setText(R.string.loading_authentication);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		mProgDialog = builder.create();
		// Id 0 is routed through onCreateDialog, which hands back mProgDialog.
		showDialog(0);
		
		LinearLayout Adlayout = (LinearLayout)findViewById(R.id.adLayout);
		// Adds a 320x50 banner that fills the width of adLayout and is as tall as its content.
		DomobAdView adViewLayout = new DomobAdView(this, "YOUR_PUBLISHER_ID",
		        "YOUR_PLACEMENT_ID", "320x50");
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Adlayout.addView(adViewLayout, adViewLayoutParams); 
        Adlayout.invalidate();
        
        Button mReturn = (Button) findViewById(R.id.returnButton);
		mReturn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Hooks into page loading: it blocks navigation away from the bundled page and closes the
	 * loading dialog when the page is done.
	 */
	private class MyWebClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true cancels every navigation the WebView offers here, so tapping a link
			// leaves the current page in place.
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Closes the loading dialog opened in onCreate under id 0. It is dismissed directly,
			// because dismissDialog(0) throws once the activity is destroyed, and the page can
			// finish loading after Return or a rotation.
			mProgDialog.dismiss();
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view,
				HttpAuthHandler handler, String host, String realm) {
			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;
		switch (id) {
		case 0:
			dialog = mProgDialog;
			break;
		}
		return dialog;
	}

}
