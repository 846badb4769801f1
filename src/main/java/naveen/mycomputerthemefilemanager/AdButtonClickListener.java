/*
 * On click, shows the interstitial only when it is loaded and adCount is 0, then saves the image
 * whether or not the ad was shown.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class AdButtonClickListener implements android.view.View.OnClickListener {
	final BlrBlurACtivity activity;

	AdButtonClickListener(BlrBlurACtivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.interstitialAd.isLoaded() && activity.adCount == 0) {
			activity.interstitialAd.show();
		}
		activity.saveImage();
	}

}
