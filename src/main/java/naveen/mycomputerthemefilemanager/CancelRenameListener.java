/*
 * Closes the rename dialog without renaming anything and drops cached dialogs 6 and 11, the same
 * cleanup RenameFileListener does after a rename.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class CancelRenameListener implements android.view.View.OnClickListener {
	final Main activity;
	final Dialog dialog;

	CancelRenameListener(final Main activity, final Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.removeDialog(6);
		activity.removeDialog(11);
	}
}
