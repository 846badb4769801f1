/*
 * Checks SPDCustomAc's form before making a dialer shortcut. The label and phone text must be
 * non-blank after trimming and a shaped icon must exist; otherwise the button shakes and a toast
 * asks for input. On success the button zooms and SPDCustomAc.addDialerShortcut runs.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

final class SPDCustomAcSaveClickListener implements View.OnClickListener {

	final SPDCustomAc activity;

	SPDCustomAcSaveClickListener(SPDCustomAc spdCustomAc) {
		activity = spdCustomAc;
	}

	@Override
	public final void onClick(View v) {
		final Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
		// Trimming means a field holding only spaces counts as empty.
		if(!(activity.labelField.getText().toString().trim().length()>0) || !(activity.phoneField.getText().toString().trim().length()>0) ||  !(activity.shortcutIcon!=null)) {
			final Animation animationShake = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
			activity.addShortcutButton.startAnimation(animationShake);
			Toast.makeText(activity.getApplicationContext(), "Please Enter the Fields and select image", Toast.LENGTH_LONG).show();
		}
		else{
			activity.addShortcutButton.startAnimation(animation);
			SPDCustomAc.addDialerShortcut(activity);	}
	}
}
