package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/*
    Start menu of the Glow Painting tool (tool 18): paint (GlGlowActivity),
    the saved paintings (GlLoadImage), two store pages, and an exit dialog.
*/
public class GlStartActivity extends Activity {

	InterstitialAd interstitialAd = null;

	// 1 while the exit dialog is up: no interstitial is shown then
	int exitDialogState = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gl_activity_start);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new GlStartAdListener(this, this));

		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener3(this));
		LinearLayout root = (LinearLayout) findViewById(R.id.rootViewGroup);
		root.addView(adView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class,
				new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle()).build();
		adView.loadAd(adRequest);

		((Button) findViewById(R.id.glow)).setOnClickListener(new GlStartGlowClickListener(this));
		((Button) findViewById(R.id.load)).setOnClickListener(new GlStartLoadImageClickListener(this));
		((Button) findViewById(R.id.livetracker)).setOnClickListener(new GlStartLiveTrackerListener(this));
		((Button) findViewById(R.id.mehndi)).setOnClickListener(new GlStartMehndiAppListener(this));
	}

	// Store page of another app: the market app first, else the web page
	final void openAppPage(String packageName) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + packageName));
			startActivity(intent);
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			startActivity(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitDialogState = 1;
			new AlertDialog.Builder(this).setTitle("Exit")
					.setMessage("Do you want to exit Glow Painting?")
					.setPositiveButton(android.R.string.yes, new GlStartExitListener(this))
					.setNegativeButton(android.R.string.no, new GlStartDismissListener(this))
					.setCancelable(false).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
