/*
 * Opens the recordings list screen and closes the current activity. It then either shows a ready
 * interstitial ad or requests a new one.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class RecordingListClickListener implements View.OnClickListener {
	final RecordingActivity activity;

	RecordingListClickListener(RecordingActivity parent) {
		activity = parent;
	}

	/**
	 * Navigation and the ad step are in separate try blocks, so a failure starting the list screen
	 * still lets the ad logic run; both swallow exceptions silently.
	 */
	public final void onClick(View localObject) {
		try {
			Intent localIntent = new Intent(activity, RecordingListView.class);
			activity.startActivity(localIntent);
			activity.finish();
		} catch (Exception localException) {
		}
		try {
			if (activity.adLoaded == 1) {
				if (activity.adDisabled == 0) {
					activity.interstitialAd.show();
				}
				// The ready flag is cleared even when ads are disabled and nothing was shown.
				activity.adLoaded = 0;
			} else {
				// No ad was ready, so one is requested; RecordingAdListener sets adLoaded once it
				// loads.
				AdExtrasBuilder localAdExtrasBuilder = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce();
				Bundle localBundle = localAdExtrasBuilder.toBundle();
				AdRequest localAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, localBundle).build();
				activity.interstitialAd.loadAd(localAdRequest);
			}
		} catch (Exception localException1) {
		}
	}
}
