/*
 * Ad callback for SPSMSActivity that forwards events to BannerAdListener3. After a load it calls
 * interstitialAd.isLoaded() without acting on the answer, so no interstitial is shown from here.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class SPSMSActivityAdListener extends BannerAdListener3 {

	final SPSMSActivity activity;

	SPSMSActivityAdListener(SPSMSActivity sPSMSActivity,
			Context applicationContext) {
		super(applicationContext);
		this.activity = sPSMSActivity;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		activity.interstitialAd.isLoaded();
	}
}
