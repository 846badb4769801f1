/*
 * Closes the dialog it is attached to with cancel rather than dismiss, so any cancel listener on
 * that dialog also fires.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener{
	final RecordingListView listView;

	CancelClickListener(RecordingListView parent){
		listView = parent;
	}

	public final void onClick(DialogInterface dialog, int id)
	{
		dialog.cancel();
	}
}
