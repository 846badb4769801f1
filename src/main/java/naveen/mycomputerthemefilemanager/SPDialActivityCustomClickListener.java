/*
 * Click handler for SPDialActivity's custom button. It plays a zoom-in on the button and starts
 * SPDCustomAc as a plain activity, so no result comes back. The animation and the launch begin
 * together.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class SPDialActivityCustomClickListener implements
		View.OnClickListener {

	final SPDialActivity activity;

	SPDialActivityCustomClickListener(SPDialActivity sPDialActivity) {
		this.activity = sPDialActivity;
	}

	@Override
	public final void onClick(View v) {
		final Animation animation = AnimationUtils
				.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
		activity.customButton.startAnimation(animation);
		// start new intent
		final Intent intent = new Intent(activity, SPDCustomAc.class);
		activity.startActivity(intent);
	}

	}
