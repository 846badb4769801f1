/*
 * Cancels the dialog whose button was pressed, which also fires any cancel listener set on that
 * dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
	final Main activity;
	CancelDialogListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
