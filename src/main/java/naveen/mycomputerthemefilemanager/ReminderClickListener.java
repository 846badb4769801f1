/*
 * Opens the ReminderTextTimetoSpeak screen without closing the current activity. It then shows a
 * ready interstitial ad or requests a new one.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class ReminderClickListener implements View.OnClickListener {
	final RecordingActivity activity;

	ReminderClickListener(RecordingActivity parent) {
		activity = parent;
	}

	public final void onClick(View paramView) {
		// Started outside the try, so a failure here propagates and skips the ad step.
		Intent localIntent = new Intent(activity, ReminderTextTimetoSpeak.class);
		activity.startActivity(localIntent);
		// Shows the ad only when one is loaded and ads are not disabled; otherwise a new request
		// is made and RecordingAdListener marks it ready later.
		try {
			if (activity.adLoaded == 1) {
				if (activity.adDisabled == 0) {
					activity.interstitialAd.show();
				}
				activity.adLoaded = 0;
			} else {
				AdExtrasBuilder localAdExtrasBuilder = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce();
				Bundle localBundle = localAdExtrasBuilder.toBundle();
				AdRequest localAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, localBundle).build();
				activity.interstitialAd.loadAd(localAdRequest);
			}
		} catch (Exception localException) {
		}
	}
}
