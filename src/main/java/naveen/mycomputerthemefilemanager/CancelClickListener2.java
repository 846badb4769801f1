/*
 * Closes the dialog it is attached to with cancel rather than dismiss, so any cancel listener on
 * that dialog also fires.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class CancelClickListener2 implements DialogInterface.OnClickListener{
	final RecordingListView2 listView;

	CancelClickListener2(RecordingListView2 parent){
		listView = parent;
	}

	public final void onClick(DialogInterface dialog, int id)
	{
		dialog.cancel();
	}
}
