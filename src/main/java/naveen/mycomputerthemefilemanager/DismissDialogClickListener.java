/*
 * Closes the attached dialog with dismiss, which, unlike cancel, does not trigger the dialog's
 * cancel listener.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener{
	final RecordingListView2 listView;

	DismissDialogClickListener(RecordingListView2 pRecordingListView){
		listView = pRecordingListView;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		paramDialogInterface.dismiss();
	}
}
