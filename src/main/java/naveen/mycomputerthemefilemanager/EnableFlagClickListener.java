/*
 * Raises the activity's resetRequested flag when clicked; nothing here lowers it again or acts on
 * it.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class EnableFlagClickListener implements android.view.View.OnClickListener {
	final BlrBlurACtivity activity;

	EnableFlagClickListener(BlrBlurACtivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.resetRequested = true;
	}

}
