/*
 * Ad callback for SPDialActivity whose load and failure handlers only forward to
 * BannerAdListener3, which was given the application context.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class SPDialActivityAdListener extends BannerAdListener3 {

	final SPDialActivity activity;

	SPDialActivityAdListener(SPDialActivity sPDialActivity,Context applicationContext) {
		super(applicationContext);
		this.activity = sPDialActivity;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}
}
