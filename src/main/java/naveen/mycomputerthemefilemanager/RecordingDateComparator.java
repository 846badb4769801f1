/*
 * Orders recording file names newest first by the last-modified time of the matching files in the
 * external storage recording folder. As a side effect, each comparison reassigns the static
 * RecordingListView.recordingDir and unusedDir to the two files compared.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Environment;

import java.io.File;
import java.util.Comparator;

final class RecordingDateComparator implements Comparator {
	final RecordingListView listView;


	RecordingDateComparator(RecordingListView parent){
		listView=parent;
	}

	public final int compare(Object paramObject1, Object paramObject2) {
		String s1=(String)paramObject1;
		String str2 = (String)paramObject2;
		// After a sort, recordingDir points at the last file compared rather than the folder.
		RecordingListView.recordingDir=new File(Environment.getExternalStorageDirectory().toString() +"/" +"MyComputer ForU/Recording/"+s1);
		RecordingListView.unusedDir=new File(Environment.getExternalStorageDirectory().toString() +"/"+"MyComputer ForU/Recording/"+str2);


		// lastModified gives 0 for a missing file, so missing names sort last; comparing l2 to l
		// reverses the order.
		Long l=RecordingListView.recordingDir.lastModified();
		Long l2=RecordingListView.unusedDir.lastModified();
		// newest first
		return l2.compareTo(l);
	}
}
