/*
 * Listens to the interstitial ad held by AudioEditMainActivity. Load failures, loads and opens are
 * ignored, and closing the ad requests a fresh one.
 */
package naveen.mycomputerthemefilemanager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdReloadListener extends AdListener
{
	final AudioEditMainActivity activity;

	AdReloadListener(AudioEditMainActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public final void onAdFailedToLoad(int errorCode)
	{
	}

	@Override
	public final void onAdLoaded()
	{
	}

	@Override
	public final void onAdOpened()
	{
	}

	// Loads the next ad once the current one is dismissed.
	@Override
	public final void onAdClosed(){
	  // Uses a default request with no extra settings. The activity's interstitialAd must be set
	  // before the ad can close and reach this line.
	  activity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
