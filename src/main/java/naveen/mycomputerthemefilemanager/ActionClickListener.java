/*
 * Forwards a click on its view to the activity's shareImage method, holding no state of its own.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class ActionClickListener implements android.view.View.OnClickListener {
	final BlrBlurACtivity activity;

	ActionClickListener(BlrBlurACtivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareImage();
	}

}
