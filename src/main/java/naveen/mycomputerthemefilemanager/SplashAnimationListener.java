package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener that reveals and animates the splash buttons when the animation ends.
 */
final class SplashAnimationListener implements Animation.AnimationListener {
	
	/** The activity. */
	final BlrSplashActivity activity;
	
	/**
	 * Instantiates a new splash animation listener.
	 *
	 * @param blrSplashActivity the blr splash activity
	 */
	SplashAnimationListener(BlrSplashActivity blrSplashActivity) {
		activity = blrSplashActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		activity.startButton.setVisibility(View.VISIBLE);
		activity.galleryButton.setVisibility(View.VISIBLE);
		activity.startButton.startAnimation(activity.startButtonAnimation);
		activity.galleryButton.startAnimation(activity.galleryButtonAnimation);
	}
	
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	@Override
	public final void onAnimationRepeat(Animation animation) { /*Do Nothing*/ }
	
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	@Override
	public final void onAnimationStart(Animation animation) { /*Do Nothing*/ }
}
