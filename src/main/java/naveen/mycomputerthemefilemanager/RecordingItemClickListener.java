/*
 * When a list row is tapped, opens AudioPreviewActivity for the matching recording.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class RecordingItemClickListener implements AdapterView.OnItemClickListener{
	final RecordingListView listView;

	RecordingItemClickListener(RecordingListView parent){
		listView = parent;
	}

	public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		// The row position indexes fileNames, the same list the adapter displays, so both must
		// stay in the same order.
		String selectedFromList = (String) listView.fileNames.get(paramInt);

		File file = new File(
				Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/" + selectedFromList);

		Intent intent = new Intent(listView.getApplicationContext(), AudioPreviewActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		// AudioPreviewActivity receives the file through the "filepath" extra as an absolute path.
		intent.putExtra("filepath", file.getAbsolutePath());

		listView.startActivity(intent);
	}
}
