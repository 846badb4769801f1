/*
 * Commits the pending brush size by copying the activity's tempBrushSize into the static
 * brushSize, which is shared class-wide.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class BrushOkListener implements DialogInterface.OnClickListener {
	final BrushDialogClickListener owner;

	BrushOkListener(BrushDialogClickListener _owner) {
		this.owner = _owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BlrBlurACtivity.brushSize = owner.activity.tempBrushSize;
	}

}
