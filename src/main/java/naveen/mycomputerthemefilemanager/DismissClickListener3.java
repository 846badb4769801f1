/*
 * Closes the attached dialog with dismiss, which, unlike cancel, does not trigger the dialog's
 * cancel listener.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class DismissClickListener3 implements DialogInterface.OnClickListener{
	final RecordingListView listView;

	DismissClickListener3(RecordingListView pRecordingListView){
		listView = pRecordingListView;
	}

	public final void onClick(DialogInterface dialog, int id)
	{
		dialog.dismiss();
	}
}
