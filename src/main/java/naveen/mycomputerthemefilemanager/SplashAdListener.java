package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

/**
 * Ad listener that requests a new interstitial ad after it is closed or fails to load.
 */
final class SplashAdListener extends BannerAdListener3 {
	
	/** The activity. */
	final BlrSplashActivity activity;
	
	/**
	 * Instantiates a new splash ad listener.
	 *
	 * @param blrSplashActivity the blr splash activity
	 * @param context the context
	 */
	SplashAdListener(BlrSplashActivity blrSplashActivity, Context context) {
		super(context);
		activity = blrSplashActivity;
	}
	
	
	/* (non-Javadoc)
	 * @see naveen.mycomputerthemefilemanager.BannerAdListener3#onAdClosed()
	 */
	@Override
	public final void onAdClosed() {
		Bundle adRequestBundle = new AdExtrasBuilder().
				setIncomeLimit().
				enableAwesomeSauce().
				toBundle();
		AdRequest adRequest = new AdRequest.Builder().
				addNetworkExtrasBundle(SampleAdapter.class, adRequestBundle).
				build();
		activity.interstitialAd.loadAd(adRequest);
	}
	
	/* (non-Javadoc)
	 * @see naveen.mycomputerthemefilemanager.BannerAdListener3#onAdFailedToLoad(int)
	 */
	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		Bundle adRequestBundle = new AdExtrasBuilder().
				setIncomeLimit().
				enableAwesomeSauce().
				toBundle();
		AdRequest adRequest = new AdRequest.Builder().
				addNetworkExtrasBundle(SampleAdapter.class, adRequestBundle).
				build();
		activity.interstitialAd.loadAd(adRequest);
	}
	
	/* (non-Javadoc)
	 * @see naveen.mycomputerthemefilemanager.BannerAdListener3#onAdLoaded()
	 */
	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}
}
