/*
 * Opens the URL passed in the intent extra with whichever app handles ACTION_VIEW for it, then
 * finishes immediately.
 */
package com.inter.firesdklib.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * 打开网页
 */
public class WebShortCutActivity extends Activity {

	public static final String SHORT_CUT_URL = "SHORT_CUT_URL";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra(SHORT_CUT_URL)) {
			String url = intent.getStringExtra(SHORT_CUT_URL);
			Log.d("WebShortCutActivity", url);
			// The URL extra is parsed as-is, with no checks on its form.
			Uri uri = Uri.parse(url);
			Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(viewIntent);
		}
		finish();

	}
}
