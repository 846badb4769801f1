/*
 * Guards SPSMSActivity's add-shortcut action. phoneNumber and shortcutIcon must both be non-null;
 * otherwise the button shakes and a toast warns, and on success the button zooms and
 * activity.addShortcut runs.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

final class SPSMSActivitySaveClickListener implements View.OnClickListener {

	final SPSMSActivity activity;

	SPSMSActivitySaveClickListener(SPSMSActivity sPSMSActivity) {
		this.activity = sPSMSActivity;
	}

	@Override
	public final void onClick(View v) {
		final Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);

		// Only null is rejected, so an empty number string still reaches addShortcut.
		if(activity.phoneNumber==null  ||  activity.shortcutIcon==null)
		{
			final Animation animationShake = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
			activity.addShortcutButton.startAnimation(animationShake);
			Toast.makeText(activity.getApplicationContext(), "Number or image may be Empty", Toast.LENGTH_LONG).show();
		}
		else{
			activity.addShortcutButton.startAnimation(animation);
			activity.addShortcut();
		}
	}
}
