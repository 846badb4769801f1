package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

final class RetryAdListener extends BannerAdListener3 {
	final BlrBlurACtivity activity;

	RetryAdListener(BlrBlurACtivity _activity, Context context) {
		super(context);
		this.activity = _activity;
	}

	// Retry an ad Request with additional extras whenever an ad fails to load.
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		Bundle additionalParameters = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

		// Build an AdRequest with the extras for the sample adapter and
		// reload the interstitial with it.

		AdRequest retryAdRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(SampleAdapter.class,
						additionalParameters).build();
		activity.interstitialAd.loadAd(retryAdRequest);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}
}
