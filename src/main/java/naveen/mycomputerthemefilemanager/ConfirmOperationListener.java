/*
 * On the dialog button, starts a FileOperationTask with operation code 5 on the full path of the
 * selected item.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class ConfirmOperationListener implements android.content.DialogInterface.OnClickListener {
	final Main activity;
	ConfirmOperationListener(final Main activity2) {
		super();
		this.activity = activity2;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final FileBrowser fileBrowser = Main.fileBrowser;
		final FileUtils fileUtils = Main.fileUtils;
		// The path is the current directory, then "/", then Main.selectedName, e.g.
		// "/sdcard/Download" and "a.txt" give "/sdcard/Download/a.txt".
		StringBuilder append = new StringBuilder().append(fileUtils.getCurrentDir())
				.append("/");
		String item = Main.selectedName;
		new FileOperationTask(fileBrowser, 5, (byte) 0)
				.execute(new String[] { append.append(item)
						.toString() });
	}
}
