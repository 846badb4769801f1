/*
 * Creates a folder named by the dialog's text in the current directory and toasts the outcome,
 * then closes dialog 0 and redraws the directory listing.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class CreateFolderListener implements android.view.View.OnClickListener {
	final Main activity;
	final EditText input;
	final Dialog dialog;

	CreateFolderListener(final Main activity, final EditText input, final Dialog dialog) {
		super();
		this.activity = activity;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {

		// Empty input skips creation but still falls through to close the dialog and refresh.
		if (input.getText().length() > 0) {
			// A return of 0 counts as success; e.g. current dir "/sdcard" and input "Photos" call
			// createDir("/sdcard/", "Photos").
			if (FileUtils.createDir(Main.fileUtils.getCurrentDir() + "/", input.getText()
					.toString()) == 0) {
				Toast.makeText(
						activity,
						"Folder " + input.getText()
								.toString() + " created",
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity, "New folder was not created",
						Toast.LENGTH_SHORT)
						.show();
			}

		}
		dialog.dismiss();
		activity.removeDialog(0);
		final String aPath = Main.fileUtils.getCurrentDir();
		FileBrowser.display(Main.fileUtils.openDir(aPath, true));
	}

}
