/*
 * Closes the attached dialog with dismiss, which, unlike cancel, does not trigger the dialog's
 * cancel listener.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener{
	final RecordingListView listView;

	CloseDialogClickListener(RecordingListView pRecordingListView){
		listView = pRecordingListView;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The stored list screen reference is not read here; the button only closes the dialog.
		paramDialogInterface.dismiss();
	}
}
