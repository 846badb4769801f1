/*
 * Start screen with a banner ad, a preloaded interstitial and three buttons. Each button gets its
 * own listener object that receives this activity. The interstitial is requested in onCreate so
 * that it may be ready when the back key is pressed. The back key shows the interstitial if it has
 * loaded and finishes the activity either way.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RMFirstActivity extends Activity
{
	Button     createButton;
	Button     createWithImageButton;
	Button     openButton;
	AdView     adView;
	
	private InterstitialAd interstitialAd = null;
	int                    launchCount = 0;
	
	@Override 
	protected  void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must run before setContentView, and the platform throws if it does
		// not. The fullscreen flag set here hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.rmfirstact);

		//---banner---

		adView       = new AdView(this);
		// The banner's unit id comes from ad_unit_idb and the interstitial's from ad_unit_id. Both
		// requests carry an AdExtrasBuilder bundle keyed to SampleAdapter.
		adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
		
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdListener(new BannerAdListener3(this));

		LinearLayout LL = (LinearLayout) this.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is added as the last child of rootViewGroup, after whatever the rmfirstact
		// layout already places there.
		LL.addView(adView, adViewParams);

		AdRequest adRequest ;

		Bundle extras5 = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
		adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(SampleAdapter.class, extras5)
				.build();

		adView.loadAd(adRequest);
		
		//---end banners---

		//---interstitials---
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		Bundle extras2 = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
		AdRequest adRequest22 = new AdRequest.Builder()
				.addNetworkExtrasBundle(SampleAdapter.class, extras2)
				.build();
		this.interstitialAd.loadAd(adRequest22);
		this.interstitialAd.setAdListener(new FirstActivityAdListener(this, this));

		//---end interstitials---
		
		createButton          =  (Button) findViewById(R.id.createbtn);
		createWithImageButton =  (Button) findViewById(R.id.createwibtn);
		openButton            =  (Button) findViewById(R.id.openbtn);
		
		createButton.setOnClickListener(new OpenMainActivityListener(RMFirstActivity.this));
		createWithImageButton.setOnClickListener(new OpenSecondActivityListener(RMFirstActivity.this));
		openButton.setOnClickListener(new OpenPdfListListener(RMFirstActivity.this));
		
	}
	
	 @Override 
     public boolean onKeyDown(int keyCode, KeyEvent event) 
     {         
         if (keyCode == KeyEvent.KEYCODE_BACK) 
         {
        	 // isLoaded prevents showing an interstitial that has not finished loading. finish()
        	 // runs whether or not the ad was shown, and false is returned for every key.
        	 if(interstitialAd.isLoaded())
        	 {
        		 interstitialAd.show();
          	 }         
     
               finish();
         }
         
         return false;   
     } 
	
}
