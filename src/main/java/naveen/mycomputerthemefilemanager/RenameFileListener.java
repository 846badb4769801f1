/*
 * Renames Main.selectedName in the current directory to the dialog's text, toasts the outcome,
 * redraws the listing and removes dialogs 6 and 11.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class RenameFileListener implements android.view.View.OnClickListener {
	final Main activity;
	final EditText input;
	final Dialog dialog;

	RenameFileListener(final Main activity, final EditText input, final Dialog dialog) {
		super();
		this.activity = activity;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Empty input only closes the dialogs, with no rename and no refresh.
		if (input.getText().length() <= 0) {
			dialog.dismiss();
			activity.removeDialog(6);
			activity.removeDialog(11);
			return;
		}
		// The old name is a full path but the new name is passed as typed, e.g.
		// rename("/sdcard/a.txt", "b.txt"); a return of 0 counts as success.
		if (FileUtils.rename(Main.fileUtils.getCurrentDir() + "/"
				+ Main.selectedName, input.getText()
				.toString()) == 0) {
			Toast.makeText(activity,
					Main.selectedName
							+ " was renamed to "
							+ input.getText().toString(),
					Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity,
					Main.selectedName
							+ " was not renamed", Toast.LENGTH_LONG)
					.show();
		}
		dialog.dismiss();
		final String aPath = Main.fileUtils.getCurrentDir();
		FileBrowser.display(Main.fileUtils.openDir(aPath, true));
		activity.removeDialog(6);
		activity.removeDialog(11);
	}
	
}
