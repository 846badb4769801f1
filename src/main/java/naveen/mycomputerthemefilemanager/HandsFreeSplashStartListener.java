/*
 * A click handler on the splash screen: it shows the interstitial when it is ready and dialogState
 * is 0, then opens ActivityTest with a right-in, left-out transition.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class HandsFreeSplashStartListener implements View.OnClickListener
{
	final HandsFreeSplashActivity activity;

	HandsFreeSplashStartListener(HandsFreeSplashActivity handsfreesplashactivity)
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

		// Runs whether or not the ad was shown.
		Intent i = new Intent(activity.getApplicationContext(), ActivityTest.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.rightin, R.anim.leftout);
	}
}
