/*
 * Screen for mixing a color from three seek bars, showing it in a preview area and storing the
 * components in the "rgb" preferences, alongside a ColorPicker, a banner ad and a button handled
 * by SaveColorClickListener. onCreate inflates the layout, adds and loads the ad, wires one shared
 * seek listener to all three bars and tints the title with the stored components.
 */
package com.quanotra;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import naveen.mycomputerthemefilemanager.R;
import naveen.mycomputerthemefilemanager.BannerAdListener3;

public class SeekColorActivity extends Activity {
	SeekBar redSeekBar;
	SeekBar greenSeekBar;
	SeekBar blueSeekBar;
	LinearLayout previewLayout;
	TextView titleView;
	int red, blue, green;
	AdView adView;
	ColorPicker colorPicker;
	Button pickButton;

	// Reads the seek bars, shows the mixed color and stores the components
	static void updateColor(SeekColorActivity activity) {
		activity.red = activity.redSeekBar.getProgress();
		activity.green = activity.greenSeekBar.getProgress();
		activity.blue = activity.blueSeekBar.getProgress();
		// Packs opaque ARGB by hand; e.g. 120, 120, 120 gives 0xFF787878. Each component must stay
		// within 0–255 or it carries into the neighboring byte.
		activity.previewLayout.setBackgroundColor(0xff000000 + activity.red * 65536 + activity.green * 256 + activity.blue);
		SharedPreferences.Editor editor = activity.getSharedPreferences("rgb", 0).edit();
		editor.putInt("r", activity.red);
		editor.putInt("g", activity.green);
		editor.putInt("b", activity.blue);
		// commit writes synchronously, so the values are stored before this returns.
		editor.commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rgb);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener3(this));
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
		// Full-width, content-height parameters for the banner appended to the root layout.
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(adView, adParams);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest);
		
		previewLayout = (LinearLayout) findViewById(R.id.myScreen);
		redSeekBar = (SeekBar) findViewById(R.id.mySeekingBar_R);
		greenSeekBar = (SeekBar) findViewById(R.id.mySeekingBar_G);
		blueSeekBar = (SeekBar) findViewById(R.id.mySeekingBar_B);
		redSeekBar.setOnSeekBarChangeListener(seekListener);
		greenSeekBar.setOnSeekBarChangeListener(seekListener);
		blueSeekBar.setOnSeekBarChangeListener(seekListener);
		titleView = (TextView) findViewById(R.id.rgbtitile);
		SharedPreferences myPreferences = getSharedPreferences("rgb", 0);
		myPreferences.edit();
		// Defaults of 120 apply when nothing has been stored yet; the "color" key is kept
		// separately from the r, g and b keys.
		red = myPreferences.getInt("r", 120);
		green = myPreferences.getInt("g", 120);
		blue = myPreferences.getInt("b", 120);
		int screenRgbColor = myPreferences.getInt("color", 120);
		try {
			colorPicker.setColor(screenRgbColor);
			colorPicker.invalidate();
		} catch (Exception e) {
			
		}
		titleView.setTextColor(0xff000000 + red * 65536 + green * 256 + blue);
		colorPicker = (ColorPicker)findViewById(R.id.colorPicker);
		pickButton = (Button)findViewById(R.id.button);
		pickButton.setOnClickListener(new SaveColorClickListener(this));
	}

	 /**
	  * Field initializers run during construction, before onCreate, so this listener already
	  * exists when the seek bars are wired.
	  */
	 private SeekBar.OnSeekBarChangeListener seekListener =  new SeekBarListener(this);
	
}
