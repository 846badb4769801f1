/*
 * Cancel button handler with an empty body: the AlertDialog dismisses itself, and blurLevel and
 * the blurred bitmap stay unchanged.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class BlurCancelListener implements DialogInterface.OnClickListener {
	final BlurDialogClickListener owner;

	BlurCancelListener(BlurDialogClickListener _owner) {
		this.owner = _owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
