/*
 * Checks SPDialActivity before creating the dial shortcut. It needs non-null phoneNumber and
 * iconBitmap; otherwise the button shakes and a warning toast appears, and on success the button
 * zooms and SPDialActivity.createDialShortcut runs.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

final class SPDialActivitySaveClickListener implements View.OnClickListener {

	final SPDialActivity activity;

	SPDialActivitySaveClickListener(SPDialActivity sPDialActivity) {
		this.activity = sPDialActivity;
	}

	@Override
	public final void onClick(View v) {
		final Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);

		// This toast appears on every click before validation, and string concatenation shows a
		// null number as "null".
		Toast.makeText(activity.getApplicationContext(), "Dailer Shortcut " + activity.phoneNumber, Toast.LENGTH_LONG).show();
		// Only null is tested, so an empty number string passes.
		if(activity.phoneNumber==null  ||  activity.iconBitmap==null)
		{
			final Animation animationShake = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
			activity.shortcutButton.startAnimation(animationShake);
			Toast.makeText(activity.getApplicationContext(), "Number or image may be Empty", Toast.LENGTH_LONG).show();
		}
		else{
			activity.shortcutButton.startAnimation(animation);
			SPDialActivity.createDialShortcut(activity);}
	}
}
