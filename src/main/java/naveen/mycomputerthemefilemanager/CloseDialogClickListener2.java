/*
 * Closes the attached dialog with dismiss, which, unlike cancel, does not trigger the dialog's
 * cancel listener.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class CloseDialogClickListener2 implements DialogInterface.OnClickListener{
	final RecordingListView2 listView;

	CloseDialogClickListener2(RecordingListView2 pRecordingListView){
		listView = pRecordingListView;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The stored list screen reference is not read here.
		paramDialogInterface.dismiss();
	}
}
