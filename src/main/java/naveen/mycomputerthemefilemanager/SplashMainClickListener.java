package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

import com.simplecropimage.MainActivity;

/**
 * The Class SplashMainClickListener.
 */
final class SplashMainClickListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrSplashActivity activity;

	/**
	 * Instantiates a new splash main click listener.
	 *
	 * @param blrSplashActivity the blr splash activity
	 */
	SplashMainClickListener(BlrSplashActivity blrSplashActivity) {
		activity = blrSplashActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v)	{
		if (activity.interstitialAd.isLoaded() && activity.adFreeState == 0)
			activity.interstitialAd.show();
		activity.startActivity(new Intent(activity, MainActivity.class).putExtra("pips", "blur"));
		activity.overridePendingTransition(R.anim.rightin, R.anim.leftout);
	}

}
