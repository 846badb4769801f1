/*
 * Renames the selected recording to the text typed in the dialog's field, then reports the outcome
 * in toasts. It reloads the list only when the rename succeeds.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class RenameClickListener implements DialogInterface.OnClickListener{
	final RecordingListView listView;
	final EditText nameField;


	RenameClickListener(RecordingListView parent,EditText editText){
		listView = parent;
		nameField = editText;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// renameFile gets the full old path (recordingsFolder plus selectedName) and the raw typed
		// name; a return of 0 is treated as success.
		if (RecordingListView.renameFile(RecordingListView.recordingsFolder + "/" + RecordingListView.selectedName, nameField.getText().toString()) == 0) {
			Toast.makeText(listView, RecordingListView.selectedName + " was renamed to " + (String)nameField.getText().toString(), Toast.LENGTH_LONG).show();
			Toast.makeText(listView, nameField.getText().toString(), Toast.LENGTH_LONG).show();
			// Reloading only on success keeps the list unchanged after a failed rename.
			listView.loadFiles();
		}else{
			Toast.makeText(listView, RecordingListView.selectedName + " was not renamed", Toast.LENGTH_LONG).show();
		}
		// This toast and the dismiss run on both branches.
		Toast.makeText(listView, nameField.getText().toString(), Toast.LENGTH_LONG).show();
		paramDialogInterface.dismiss();
	}
}
