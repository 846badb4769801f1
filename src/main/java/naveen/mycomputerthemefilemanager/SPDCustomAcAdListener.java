/*
 * Ad callback for SPDCustomAc that defers to BannerAdListener3. When a banner loads, it shows the
 * activity's interstitial if that ad is already loaded, and failures go only to the parent.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class SPDCustomAcAdListener extends BannerAdListener3 {

	final SPDCustomAc activity;


	SPDCustomAcAdListener(SPDCustomAc spdCustomAc,Context applicationContext) {
		super(applicationContext);
		this.activity = spdCustomAc;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if(activity.interstitialAd.isLoaded()){
			activity.interstitialAd.show();

		}
	}
}
