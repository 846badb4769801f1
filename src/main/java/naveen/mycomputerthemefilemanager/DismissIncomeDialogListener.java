/*
 * Closes its dialog and removes cached dialog 39, the id UpdateIncomeListener also clears, so the
 * next showDialog(39) creates a fresh dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class DismissIncomeDialogListener implements android.view.View.OnClickListener {
	final Main activity;
	final Dialog dialog;
	DismissIncomeDialogListener(final Main activity, final Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		final Main MainActivity1 = activity;
		MainActivity1.removeDialog(39);
	}
}
