/*
 * Opens CropStartActivity from the splash screen, first showing the interstitial only when it has
 * loaded and exitCode is 0.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class SplashStartClickListener implements View.OnClickListener {
	final CropSplashActivity activity;

	 SplashStartClickListener(CropSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.interstitialAd.isLoaded()
				&& this.activity.exitCode == 0) {
			this.activity.interstitialAd.show();
		}

		// Navigation happens whether or not the ad was shown.
		this.activity
				.startActivity(new Intent(this.activity.getApplicationContext(),
						CropStartActivity.class));
		this.activity.overridePendingTransition(R.anim.rightin, R.anim.leftout);
	}
}
