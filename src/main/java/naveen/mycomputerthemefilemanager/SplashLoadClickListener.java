package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

/**
 * The Class SplashLoadClickListener.
 */
final class SplashLoadClickListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrSplashActivity activity;
	
	/**
	 * Instantiates a new splash load click listener.
	 *
	 * @param blrSplashActivity the blr splash activity
	 */
	SplashLoadClickListener(BlrSplashActivity blrSplashActivity) {
		activity = blrSplashActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v)
	{
		if (activity.interstitialAd.isLoaded() && activity.adFreeState == 0)
			activity.interstitialAd.show();
		activity.startActivity(new Intent(activity.getApplicationContext(), BlrLoadImage.class));
		activity.overridePendingTransition(R.anim.bottom_in, R.anim.topout);
	}
}
