/*
 * Deletes the recording named by the static RecordingListView.selectedName in the external storage
 * recording folder, then reloads the list.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

final class DeleteRecordingClickListener implements DialogInterface.OnClickListener{
	final RecordingListView listView;

	DeleteRecordingClickListener(RecordingListView parent){
		listView=parent;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The name must already be set by the list screen before this dialog button is pressed;
		// the delete result is ignored.
		new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/" + RecordingListView.selectedName).delete();
		listView.loadFiles();
	}
}
