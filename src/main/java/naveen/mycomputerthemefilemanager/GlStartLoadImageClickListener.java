/*
 * A click handler that starts loading a fresh interstitial for GlStartActivity and then opens
 * GlLoadImage. The load runs on its own; this method neither waits for it nor shows the ad.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class GlStartLoadImageClickListener implements View.OnClickListener 
{
	final GlStartActivity activity;

	GlStartLoadImageClickListener(GlStartActivity gl_start_activity) 
	{
		activity = gl_start_activity;
	}

	@Override
	public final void onClick(View v)
	{
		Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

		// The request carries the builder's extras bundle, keyed to SampleAdapter.
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();
		activity.interstitialAd.loadAd(adRequest);

		activity.startActivity(new Intent(activity, GlLoadImage.class));
	}
}
