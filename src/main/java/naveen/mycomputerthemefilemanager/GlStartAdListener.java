/*
 * A banner ad listener for GlStartActivity. Each time a banner loads, it shows the activity's
 * interstitial if that ad is ready and exitDialogState is 0.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class GlStartAdListener extends BannerAdListener
{
	final GlStartActivity activity;

	GlStartAdListener(GlStartActivity gl_start_activity, Context context) 
	{
		super(context);
		activity = gl_start_activity;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();

		// GlStartDismissListener sets exitDialogState back to 0.
		if (activity.interstitialAd.isLoaded() && activity.exitDialogState == 0) {
			activity.interstitialAd.show();
		}
	}
}
