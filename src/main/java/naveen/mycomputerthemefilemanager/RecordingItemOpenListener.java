/*
 * When a list row is tapped, asks other apps to play the matching recording. It does this through
 * a FileProvider content URI instead of a raw file path.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class RecordingItemOpenListener implements AdapterView.OnItemClickListener {
	final RecordingListView2 listView;

	RecordingItemOpenListener(RecordingListView2 pRecordingListView) {
		listView = pRecordingListView;
	}

	public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
		String selectedFromList = (String) listView.fileNames.get(paramInt);

		File file = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/" + selectedFromList);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");

		// The authority string must match a provider declared in the manifest, and getUriForFile
		// throws IllegalArgumentException if the file lies outside that provider's configured
		// paths.
		intent.setDataAndType(FileProvider.getUriForFile(listView, "com.example.mycomputerthemefilemanager.provider", file), "audio/*");
		// Without this grant the receiving player could not read the content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		listView.startActivity(intent);
	}
}
