package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/*
 * Splash of Hands Free Crop (tool 2), twin of CropSplashActivity: start opens the hands-free
 * editor (ActivityTest), the second button the saved pictures (FrLoadTree).
 */
public class HandsFreeSplashActivity extends Activity{

	ImageView titleIcon;
	ImageView titleText;
	ImageView firstView;
	ImageView secondView;
			
	Animation pushUpInAnimation;
	Animation firstViewAnimation;
	Animation pushDownInAnimation;
	Animation secondViewAnimation;
	
	CheckBox checkBox;
	
	InterstitialAd interstitialAd = null;
	
	int dialogState = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN , 
		WindowManager.LayoutParams.FLAG_FULLSCREEN );
		
		super.onCreate(savedInstanceState);
		
		setContentView( R.layout.crop_activity_splash );
		
		
		// Init
		
		titleIcon = (ImageView)findViewById( R.id.titleicon );
				
		titleText = (ImageView)findViewById( R.id.titletext);
		
		firstView = (ImageView)findViewById( R.id.startapp );
		secondView = (ImageView)findViewById( R.id.collections );
		
		
		
		
		checkBox = new CheckBox( this.getApplicationContext() );
		
		// Anims Load
		
		pushUpInAnimation = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.push_up_in );
		pushDownInAnimation = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.push_down_in );
		firstViewAnimation = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.slide_left );
		secondViewAnimation = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.slide_right );
		
		
		titleText.startAnimation(pushDownInAnimation);		
		titleIcon.startAnimation(firstViewAnimation);
		
		firstView.setVisibility( View.GONE );
		secondView.setVisibility( View.GONE );
		
		
		
		
		
		interstitialAd = new InterstitialAd( this );
		interstitialAd.setAdUnitId( getResources().getString( R.string.ad_unit_id ) );
		AdExtrasBuilder keywordsBuilder = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce();
		Bundle keywordBundle  = keywordsBuilder.toBundle();
		
		AdRequest adRequest = (new AdRequest.Builder())
		.addNetworkExtrasBundle(SampleAdapter.class, keywordBundle).build();
		// Start loading the ad now so that it is ready when it is needed.
		interstitialAd.loadAd( adRequest );
		interstitialAd.setAdListener( new HandsFreeSplashAdListener( this,this ) );
		
		AdView adView = new AdView(this);		
		
	    adView.setAdUnitId( getResources().getString( R.string.ad_unit_idb ) );
	    adView.setAdSize(AdSize.BANNER);		    
	    adView.setAdListener( new BannerAdListener3(this) );
	    
	    // Find the LinearLayout and add AdView into it
	    LinearLayout root = (LinearLayout)findViewById(R.id.rootViewGroup);
	    root.addView( adView, new RelativeLayout.LayoutParams(
	            RelativeLayout.LayoutParams.MATCH_PARENT,
	            RelativeLayout.LayoutParams.WRAP_CONTENT) );
	    
	    AdExtrasBuilder keywordsBuilderb = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce();
		Bundle keywordBundleb  = keywordsBuilderb.toBundle();
		
	    AdRequest adRequestb = (new AdRequest.Builder())
		.addNetworkExtrasBundle(SampleAdapter.class, keywordBundleb).build();
	    
	    adView.loadAd( adRequestb );
		
		
		
		firstView.setOnClickListener( new HandsFreeSplashStartListener( this ) );
		secondView.setOnClickListener( new HandsFreeSplashFrListener( this ) );		
		pushDownInAnimation.setAnimationListener( new HandsFreeSplashAnimListener( this ) );
		
	
	
	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onKeyDown( int key, KeyEvent event ){
		
		
		if( key == KeyEvent.KEYCODE_BACK ){
			
			dialogState = 11;
			
			finish();
			
		}
		
		
		
		return false;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
	 
		return super.onOptionsItemSelected(item);
	}

	
}
