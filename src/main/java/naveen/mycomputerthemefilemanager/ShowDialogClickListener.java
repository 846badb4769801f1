/*
 * Opens managed dialog 0, which DismissDialogListener and CreateFolderListener later remove so it
 * is rebuilt on the next click.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class ShowDialogClickListener implements android.view.View.OnClickListener {
	final Main activity;
	ShowDialogClickListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(0);
	}
	
}
