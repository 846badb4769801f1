/*
 * Renders each recording row of RecordingListView. It shows the file name, modification time,
 * playback length and human-readable size. Each row's length and size text pass through static
 * RecordingListView fields (unusedFile, unusedText1, unusedText2) set in getView before being
 * copied into the row. It must therefore run on one thread, one row at a time.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RecordingListAdapter extends ArrayAdapter {
	final RecordingListView listView;
	/**
	 * Holder reassigned on every getView call; only the current row's value matters.
	 */
	RecordingViewHolder holder;
	private String str;

	private RecordingListAdapter(RecordingListView parent) {
		super(parent, R.layout.record_listitem, parent.fileNames);
		listView = parent;
	}

	/**
	 * Package-visible constructor that delegates to the private one, which binds the adapter to
	 * the screen's fileNames list.
	 */
	RecordingListAdapter(RecordingListView parent, byte unused) {
		this(parent);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		String selectedFromList = (String) listView.fileNames.get(position);

		try {
			// Set first because the size and date lines further down read this same static field.
			RecordingListView.unusedFile=new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/"	+ selectedFromList);

			MediaMetadataRetriever localMediaMetadataRetriever = new MediaMetadataRetriever();
			try {
			localMediaMetadataRetriever.setDataSource(RecordingListView.unusedFile.getAbsolutePath());

			String str1=localMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			Log.v("time", str1);
			// Duration metadata is in milliseconds; a missing value makes parseLong throw, and the
			// catch below then leaves the length text empty.
			long time=Long.parseLong(str1);

			// Splits into minutes and leftover seconds, e.g. 125000 ms gives 2 min and 5000 ms, so
			// 5 s.
			long seconds=time%60000;
			seconds=seconds/1000;
			String str2=String.valueOf(seconds);
			Log.v("seconds", str2);
			long mns=time/60000;
			String str3 = String.valueOf(mns);

			// A one-digit seconds value gets a leading zero and minutes under 10 get one too, so
			// 125000 ms shows as "02:05".
			if(str2.length()==1){
				RecordingListView.unusedText2=(mns<10?"0":"")+String.valueOf(mns)+":"+"0"+String.valueOf(seconds);
			}else{
				RecordingListView.unusedText2=(mns<10?"0":"")+String.valueOf(mns)+":"+String.valueOf(seconds);
			}
			Log.v("minutes", str3);
			} finally {
				localMediaMetadataRetriever.release();
			}
		} catch (Exception e) {
			// Any failure, including a failed setDataSource, blanks the length rather than
			// breaking the row.
			RecordingListView.unusedText2="";
			e.printStackTrace();
		}

		// Inflates and caches subviews only for new rows; recycled rows reuse the holder stored in
		// their tag.
		if (convertView == null) {
			convertView = listView.getLayoutInflater().inflate(R.layout.record_listitem, null);
			notifyDataSetChanged();
			holder = new RecordingViewHolder();
			holder.topText = ((TextView) convertView.findViewById(R.id.top_view));
			holder.bottomText = ((TextView) convertView.findViewById(R.id.bottom_view));
			holder.sizeText = ((TextView) convertView.findViewById(R.id.appsize));
			holder.durationText = ((TextView) convertView.findViewById(R.id.duration));
			holder.thumbnail = ((ImageView) convertView
					.findViewById(R.id.row_image));
			holder.thumbnail.setMaxHeight(120);
			convertView.setTag(holder);
		} else {
			holder = (RecordingViewHolder)convertView.getTag();
		}
		// Size uses binary units, e.g. 5242880 bytes is above 1048576 and becomes "5.00 Mb ".
		double units= RecordingListView.unusedFile.length();

		if (units>1073741824) {
			RecordingListView.unusedText1=String.format("%.2f Gb ", units / 1073741824);
		} else if ((units<1073741824)&&(units > 1048576) ) {
			RecordingListView.unusedText1=String.format("%.2f Mb ", units / 1048576);
		} else if ((units<1048576)&&(units > 1024)) {
			RecordingListView.unusedText1=String.format("%.2f Kb ", units / 1024);
		} else {
			RecordingListView.unusedText1=String.format("%.2f b ", units);
		}

		// Formats as abbreviated month, day, two-digit year and 12-hour time with an AM/PM marker.
		str = new SimpleDateFormat("MMM dd, yy, hh:mm a").format(new Date(RecordingListView.unusedFile.lastModified()));
		holder.topText.setText(selectedFromList);
		holder.bottomText.setText(str);
		holder.durationText.setText(RecordingListView.unusedText2);
		holder.sizeText.setText(RecordingListView.unusedText1);
		holder.thumbnail.setImageResource(R.drawable.rec_icon_audio);
		return convertView;
	}
}
