/*
 * Deletes every entry listed in the static RecordingListView.recordingDir, then has the list
 * screen reload its files.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

import java.io.File;

final class DeleteAllClickListener implements DialogInterface.OnClickListener{
	final RecordingListView listView;

	DeleteAllClickListener(RecordingListView parent){
		listView = parent;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The isDirectory check keeps list from returning null on a missing folder or a plain
		// file.
		if (RecordingListView.recordingDir.isDirectory()) {
			String[] arrayOfString = RecordingListView.recordingDir.list();
			for (int j = 0; j < arrayOfString.length; j++)
			{
				// Each delete result is ignored, and File.delete fails on non-empty subfolders, so
				// those stay.
				new File(RecordingListView.recordingDir, arrayOfString[j]).delete();
			}
		}
		// Reloads even when nothing was deleted, so the list always reflects the folder.
		listView.loadFiles();
	}
}
