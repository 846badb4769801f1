/*
 * Hosts two tabs, "Back UP" and "Restore", each running its own activity, BKBackUpActivity and
 * BKRestoreActivity. A code-built banner ad is added to the root layout, and an interstitial ad is
 * requested when Back is pressed. onCreate first sets up the banner, then sets the interstitial's
 * unit id and listener, then builds both tab specs with custom indicator views from createTabView.
 * Tab changes go to BackupTabChangeListener. resetTabBackgrounds gives every tab the default
 * bktab_bg background.
 */
package naveen.mycomputerthemefilemanager;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BKAppBackupActivity extends TabActivity { 

	InterstitialAd interstitialAd = null;
	
	AdView bannerAd;
	/**
	 * Inflates tab_layout on each call, so each tab gets its own indicator view.
	 */
	private static View createTabView(Context context, String tabText)
    {
       View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null); 
       TextView title= (TextView) view.findViewById(R.id.tab_tv_title); 
       title.setText(tabText);
       // Every tab gets a white title and the same apkshare icon.
       title.setTextColor(Color.WHITE);
       ImageView tabIcon=(ImageView)view.findViewById(R.id.tab_background_iv_icon);
       tabIcon.setImageResource(R.drawable.apkshare);
       
       return view;
    }

	// Give every tab the default background
	static void resetTabBackgrounds(TabHost tabHost)
	{
		// Reads the child count from the widget, so it covers however many tabs have been added.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.bktab_bg);
		}
	}

	  @Override 
	   public void onCreate(Bundle savedInstanceState) { 
	       super.onCreate(savedInstanceState); 
	       setContentView(R.layout.bktab); 
	       // The banner is created in code and added to the root after the layout is set.
	       bannerAd=new AdView(this);
	       bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
	       bannerAd.setAdSize(AdSize.BANNER);
	       bannerAd.setAdListener(new BannerAdListener(this));
	       LinearLayout masterRoot = (LinearLayout) findViewById(R.id.rootViewGroup); 
 	      // Full width, with the height wrapping the ad.
 	      RelativeLayout.LayoutParams adParams =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT); 

 	      masterRoot.addView(bannerAd, adParams);
 	      Bundle extras = new AdExtrasBuilder().setPrimaryExtra().setSecondaryExtra().build();
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();
 	             bannerAd.loadAd(adRequest);
 	             
 	             
	       // The interstitial is only configured here; its load happens in onKeyDown.
	       interstitialAd=new InterstitialAd(this);
	      interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	       interstitialAd.setAdListener(new BackupInterstitialAdListener(this,this));
	       TabHost tabs=getTabHost(); 
	       // The text indicators set here are replaced by the custom views below.
	       TabSpec apls1=tabs.newTabSpec("Back UP").setIndicator("Back UP", null);
	       TabSpec apls2=tabs.newTabSpec("Restore").setIndicator("Restore", null);
	       
		   
	       View apls1View = createTabView(tabs.getContext(), "Back UP");
	       View apls2View = createTabView(tabs.getContext(), "Restore");
	       
	       Intent createpackageIntent=new Intent(this, BKBackUpActivity.class); 
	       Intent myapksIntent=new Intent(this,BKRestoreActivity.class); 
	       
	      
	       // Each tab hosts a whole activity started from its Intent.
	       apls1.setContent(createpackageIntent);
	       apls2.setContent(myapksIntent);
	       apls1.setIndicator(apls1View);
	       apls2.setIndicator(apls2View);
	       
	       tabs.addTab(apls1); 
	       tabs.addTab(apls2); 
	       
	       // The first added tab is current at start; it gets the touch background and the second
	       // tab gets redempty.
	       getTabHost().getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.touch);
	       getTabHost().getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.redempty);
	       getTabHost().setOnTabChangedListener(new BackupTabChangeListener(this));
	      
	   }
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	 if (keyCode == KeyEvent.KEYCODE_BACK) {
	    		 // Back builds a fresh ad request for the interstitial, then finishes the
	    		 // activity; other keys return false.
	    		 Bundle extras = new AdExtrasBuilder().setPrimaryExtra().setSecondaryExtra().build();
	    	   		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();
	    		 interstitialAd.loadAd(adRequest);
	    		 finish(); 
	    	}
	    	return false;
	    }
}
