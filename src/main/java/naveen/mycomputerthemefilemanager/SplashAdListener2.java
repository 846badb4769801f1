/*
 * Keeps CropSplashActivity's interstitial ad loading: after an ad closes or fails to load, it
 * builds a new AdRequest with AdExtrasBuilder extras attached for SampleAdapter and loads it. The
 * base class BannerAdListener3 still receives the failure and load callbacks.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class SplashAdListener2 extends BannerAdListener3 {
	final CropSplashActivity activity;

	 SplashAdListener2(CropSplashActivity splashActivity, Context ctx) {
		super(ctx);
		this.activity = splashActivity;
	}

	@Override
	public final void onAdClosed() {
		final Bundle extras = (new AdExtrasBuilder())
				.setIncomeLimit().enableAwesomeSauce().toBundle();
		final AdRequest request = (new AdRequest.Builder())
				.addNetworkExtrasBundle(
						SampleAdapter.class,
						extras).build();
		this.activity.interstitialAd.loadAd(request);
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		final Bundle extras = (new AdExtrasBuilder())
				.setIncomeLimit().enableAwesomeSauce().toBundle();
		final AdRequest request = (new AdRequest.Builder())
				.addNetworkExtrasBundle(
						SampleAdapter.class,
						extras).build();
		this.activity.interstitialAd.loadAd(request);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}
}
