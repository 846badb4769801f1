/*
 * Lists recorded audio files by name, showing each file's duration, size, last-modified date and a
 * fixed icon. For every row it reads the file under the recording folder on external storage, gets
 * the duration from its metadata, and formats the size and date. It writes these values into
 * static fields of RecordingListView2 before copying them into the row's views, so those fields
 * always hold the values for the last row drawn.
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

public final class RecordingAdapter extends ArrayAdapter {
    final RecordingListView2 recordingView;
    private String dateText;
    RecordingRowHolder holder;

    private RecordingAdapter(RecordingListView2 recordingListView2) {
        // The adapter is backed directly by the activity's fileNames list, so the position passed
        // to getView indexes that same list.
        super(recordingListView2, R.layout.record_listitem, recordingListView2.fileNames);
        this.recordingView = recordingListView2;
    }

    /**
     * Delegates to the private constructor; the byte argument is not read.
     */
    RecordingAdapter(RecordingListView2 recordingListView2, byte b) {
        this(recordingListView2);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        String str = (String) this.recordingView.fileNames.get(i);
        // The duration text is cleared first, so that if reading the metadata fails the row shows
        // an empty duration instead of the previous row's.
        RecordingListView2.unusedText2 = "";
        try {
            // The file path is the external storage root plus "/MyComputer ForU/Recording/" plus
            // the listed file name.
            RecordingListView2.unusedFile = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().toString()).append("/MyComputer ForU/Recording/").append(str).toString());
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
            mediaMetadataRetriever.setDataSource(RecordingListView2.unusedFile.getAbsolutePath());
            // Duration in milliseconds
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            Log.v("time", extractMetadata);
            long parseLong = Long.parseLong(extractMetadata);
            // Worked example: 125000 ms gives a remainder of 5000 ms and a quotient of 2 minutes,
            // so seconds is "5" and minutes is "2".
            long j = parseLong % 60000L;
            long j2 = parseLong / 60000L;
            String valueOf = String.valueOf(j / 1000);
            Log.v("seconds", valueOf);
            String valueOf2 = String.valueOf(j2);
            String str2 = valueOf2 + ":" + valueOf;
            // Single-digit parts get a leading zero, so 2 minutes and 5 seconds become "02:05"; a
            // minute value of three or more digits is left unpadded.
            if (valueOf.length() == 1) {
                RecordingListView2.unusedText2 = (valueOf2.length() == 1 ? "0" : "") + valueOf2 + ":0" + valueOf;
            } else {
                RecordingListView2.unusedText2 = (valueOf2.length() == 1 ? "0" : "") + valueOf2 + ":" + valueOf;
            }
            Log.v("minutes", valueOf2);
            } finally {
                // The retriever is released even if setDataSource or parsing throws.
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Row views are recycled; a new one is inflated only when none is given, and its child
        // views are cached in a holder stored as the tag.
        if (view == null) {
            view = this.recordingView.getLayoutInflater().inflate(R.layout.record_listitem, (ViewGroup) null);
            notifyDataSetChanged();
            this.holder = new RecordingRowHolder();
            this.holder.topView = (TextView) view.findViewById(R.id.top_view);
            this.holder.bottomView = (TextView) view.findViewById(R.id.bottom_view);
            this.holder.appSizeView = (TextView) view.findViewById(R.id.appsize);
            this.holder.durationView = (TextView) view.findViewById(R.id.duration);
            this.holder.iconView = (ImageView) view.findViewById(R.id.row_image);
            this.holder.iconView.setMaxHeight(120);
            view.setTag(this.holder);
        } else {
            this.holder = (RecordingRowHolder) view.getTag();
        }
        // Sizes use powers of 1024: for example, 1572864 bytes is above 1048576, so the text is
        // "1.50 Mb ".
        double length = RecordingListView2.unusedFile.length();
        if (length > 1.073741824E9d) {
            RecordingListView2.unusedText1 = String.format("%.2f Gb ", Double.valueOf(length / 1.073741824E9d));
        } else if (length < 1.073741824E9d && length > 1048576.0d) {
            RecordingListView2.unusedText1 = String.format("%.2f Mb ", Double.valueOf(length / 1048576.0d));
        } else if (length < 1048576.0d && length > 1024.0d) {
            RecordingListView2.unusedText1 = String.format("%.2f Kb ", Double.valueOf(length / 1024.0d));
        } else {
            RecordingListView2.unusedText1 = String.format("%.2f b ", Double.valueOf(length));
        }
        // The date is formatted from the file's last-modified time, for example "Mar 05, 24, 03:07
        // PM".
        this.dateText = new SimpleDateFormat("MMM dd, yy, hh:mm a").format(new Date(RecordingListView2.unusedFile.lastModified()));
        this.holder.topView.setText(str);
        this.holder.bottomView.setText(this.dateText);
        this.holder.durationView.setText(RecordingListView2.unusedText2);
        this.holder.appSizeView.setText(RecordingListView2.unusedText1);
        this.holder.iconView.setImageResource(R.drawable.rec_icon_audio);
        return view;
    }
}
