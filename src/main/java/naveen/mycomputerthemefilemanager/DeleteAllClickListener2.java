/*
 * Deletes every entry listed in the static RecordingListView2.recordingDir, then has the list
 * screen reload its files.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

import java.io.File;

final class DeleteAllClickListener2 implements DialogInterface.OnClickListener{
	final RecordingListView2 listView;

	DeleteAllClickListener2(RecordingListView2 parent){
		listView = parent;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The isDirectory check keeps list from returning null on a missing folder or a plain
		// file.
		if (RecordingListView2.recordingDir.isDirectory()) {
			String[] arrayOfString = RecordingListView2.recordingDir.list();
			for (int j = 0; j < arrayOfString.length; j++)
			{
				// Each delete result is ignored, and File.delete fails on non-empty subfolders, so
				// those stay.
				new File(RecordingListView2.recordingDir, arrayOfString[j]).delete();
			}
		}
		// Reloads even when nothing was deleted.
		listView.loadFiles();
	}
}
