/*
 * A banner listener for HelpMainActivityT. Each time a banner loads, it shows the interstitial if
 * it is ready; unlike the other listeners here, it does not check a dialog state.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class HelpAdListener extends BannerAdListener3
{
	final HelpMainActivityT activity;

	HelpAdListener(HelpMainActivityT helpmainactivityt, Context context) 
	{
		super(context);
		activity = helpmainactivityt;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) 
	{
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() 
	{
		super.onAdLoaded();

		// Without this check, show would run on an ad that has not finished loading.
		if (activity.interstitialAd.isLoaded()) 
		{
			activity.interstitialAd.show();
		}
	}
}
