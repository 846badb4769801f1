/*
 * A click handler on the splash screen: it shows the interstitial when it is ready and dialogState
 * is 0, then opens FrLoadTree with a bottom-in, top-out transition.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class HandsFreeSplashFrListener implements View.OnClickListener
{
	final HandsFreeSplashActivity activity;

	HandsFreeSplashFrListener(HandsFreeSplashActivity handsfreesplashactivity)
	{
		activity = handsfreesplashactivity;
	}

	@Override
	public final void onClick(View v)
	{
		if (activity.interstitialAd.isLoaded() && activity.dialogState == 0)
		{
			activity.interstitialAd.show();
		}

		// Navigation happens whether or not the ad was shown.
		Intent i = new Intent(activity.getApplicationContext(), FrLoadTree.class);
		activity.startActivity(i);
		// Must come right after startActivity to replace the default transition.
		activity.overridePendingTransition(R.anim.bottom_in, R.anim.topout);
	}
}
