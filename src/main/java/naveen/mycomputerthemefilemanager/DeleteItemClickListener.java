/*
 * Deletes the recording named by the static RecordingListView2.selectedName in the external
 * storage recording folder, then reloads the list.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

final class DeleteItemClickListener implements DialogInterface.OnClickListener{
	final RecordingListView2 listView;

	DeleteItemClickListener(RecordingListView2 pRecordingListView){
		listView = pRecordingListView;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt){
		// The name must already be set by the list screen before this dialog button is pressed;
		// the delete result is ignored.
		new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/"+RecordingListView2.selectedName).delete();
		listView.loadFiles();
	}
}
