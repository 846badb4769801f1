/*
 * Closes the given restore confirmation dialog when its view is clicked, starting no install and
 * leaving the backup lists unchanged.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final RestoreItemClickListener owner;
	final Dialog dialog;

	DismissClickListener(RestoreItemClickListener _owner, Dialog _dialog) {
		this.owner = _owner;
		this.dialog = _dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
