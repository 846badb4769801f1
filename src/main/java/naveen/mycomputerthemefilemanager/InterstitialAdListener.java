package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class InterstitialAdListener extends BannerAdListener3 {
	final FrGaleryListImageshow activity;

	InterstitialAdListener(FrGaleryListImageshow activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
			this.activity.interstitialShown = 1;
		}
	}
}
