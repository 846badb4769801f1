/*
 * When the splash animation ends, shows CropSplashActivity's start and collections buttons and
 * slides them in, start with the left animation and collections with the right; start and repeat
 * events do nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;

final class SplashAnimationListener2 implements Animation.AnimationListener {
	 final CropSplashActivity activity;

	 SplashAnimationListener2(CropSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Visibility is set before animating, so the buttons appear as their slide begins.
		this.activity.startButton.setVisibility(View.VISIBLE);
		this.activity.collectionsButton.setVisibility(View.VISIBLE);
		this.activity.startButton
				.startAnimation(this.activity.slideLeftAnimation);
		this.activity.collectionsButton
				.startAnimation(this.activity.slideRightAnimation);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
