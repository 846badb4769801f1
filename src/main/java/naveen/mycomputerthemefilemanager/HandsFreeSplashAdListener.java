/*
 * Keeps HandsFreeSplashActivity's interstitial loaded. When an ad is closed, or fails to load, the
 * listener builds a new request with the same network extras and loads again, so isLoaded can turn
 * true again for the splash screen's click handlers. onAdLoaded only passes the call on to the
 * base class.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class HandsFreeSplashAdListener extends BannerAdListener3
{
	final HandsFreeSplashActivity activity;

	HandsFreeSplashAdListener(HandsFreeSplashActivity handsfreesplashactivity, Context context) 
	{
		super(context);
		activity = handsfreesplashactivity;
	}

	@Override
	public final void onAdClosed() {

		Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

		// Build the request with the extras bundle and reload the interstitial.
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();

		// Reloading after a close is what makes another show possible later.
		activity.interstitialAd.loadAd(adRequest);
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);

		Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

		// Build the request with the extras bundle and reload the interstitial.
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();

		// A new request is made right after each failure, the same way as after a close.
		activity.interstitialAd.loadAd(adRequest);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();

	}
}
