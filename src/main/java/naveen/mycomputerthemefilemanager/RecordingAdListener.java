/*
 * Reloads the activity's interstitial ad after it closes and raises the activity's adLoaded flag
 * once one is ready. The click listeners read that flag to decide whether to show the ad or
 * request one.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class RecordingAdListener extends BannerAdListener3 {
	final RecordingActivity activity;

	RecordingAdListener(RecordingActivity pFragmentActivity, Context pContext) {
		super(pContext);
		activity = pFragmentActivity;
	}

	public void onAdClosed() {
		// Builds the same extras bundle and request that the click listeners use.
		AdExtrasBuilder localAdExtrasBuilder = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce();
		Bundle localBundle = localAdExtrasBuilder.toBundle();
		AdRequest localAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, localBundle).build();
		activity.interstitialAd.loadAd(localAdRequest);
	}

	public void onAdFailedToLoad(int paramInt) {
		super.onAdFailedToLoad(paramInt);
	}

	public void onAdLoaded() {
		super.onAdLoaded();
		// The flag is set only if the interstitial reports loaded, and the click listeners reset
		// it to 0 after use.
		if (activity.interstitialAd.isLoaded()) {
			activity.adLoaded = 1;
		}
	}
}
