/*
 * Chains the splash animations: when the watched animation ends, firstView and secondView are made
 * visible and each starts its own animation from the activity. Start and repeat events do nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;

final class HandsFreeSplashAnimListener implements Animation.AnimationListener
{
	final HandsFreeSplashActivity activity;

	HandsFreeSplashAnimListener(HandsFreeSplashActivity handsfreesplashactivity)
	{
		activity = handsfreesplashactivity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		// The views are made visible before their animations start, so the animations run on views
		// that are shown.
		activity.firstView.setVisibility(View.VISIBLE);
		activity.secondView.setVisibility(View.VISIBLE);
		activity.firstView.startAnimation(activity.firstViewAnimation);
		activity.secondView.startAnimation(activity.secondViewAnimation);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) 
	{

	}

	@Override
	public final void onAnimationStart(Animation animation) 
	{

	}
}
