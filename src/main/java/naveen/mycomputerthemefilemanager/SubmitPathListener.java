/*
 * Passes the dialog's text to FileBrowser.handleInput, then closes the path dialog and removes ids
 * 9 and 2 as CancelPathListener does.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class SubmitPathListener implements android.view.View.OnClickListener {
	final Main activity;
	final EditText input;
	final Dialog dialog;

	SubmitPathListener(final Main activity, final EditText input, final Dialog dialog) {
		super();
		this.activity = activity;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		String aPath = input.getText()
				.toString();
		// The text is not trimmed, so a lone space still reaches handleInput; only an empty field
		// is skipped.
		if (aPath.length() > 0) {
			Main.fileBrowser.handleInput(aPath);
		}
		dialog.dismiss();
		activity.removeDialog(9);
		activity.removeDialog(2);
	}
}
