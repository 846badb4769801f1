/*
 * Cancel button handler with an empty body; the dialog dismisses itself and the static brushSize
 * stays as it was.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class BrushCancelListener implements DialogInterface.OnClickListener {
	final BrushDialogClickListener owner;

BrushCancelListener(BrushDialogClickListener _owner){
	this.owner = _owner;
}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
