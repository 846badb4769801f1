/*
 * Closes its dialog and removes cached dialog 0, the id ShowDialogClickListener shows, so the next
 * showDialog(0) builds it anew.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements android.view.View.OnClickListener {
	final Main activity;
	final Dialog dialog;

	DismissDialogListener(final Main activity, final Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.removeDialog(0);
	}
}
