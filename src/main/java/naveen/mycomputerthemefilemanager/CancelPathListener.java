/*
 * Closes the path-entry dialog without using its input and drops cached dialogs 9 and 2, the same
 * ids SubmitPathListener removes after submitting.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class CancelPathListener implements android.view.View.OnClickListener {
	final Main activity;
	final Dialog dialog;
	CancelPathListener(final Main activity, final Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.removeDialog(9);
		activity.removeDialog(2);
	}
}
