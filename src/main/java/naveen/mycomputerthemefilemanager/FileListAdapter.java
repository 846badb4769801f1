/*
 * Shows a list of File objects as picker rows, each with the file name and an icon picked from the
 * name and the file type. getView inflates a row or reuses one, then looks up the File by position
 * in the same list that was handed to the ArrayAdapter base, and fills in the row's text and
 * image.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

final class FileListAdapter extends ArrayAdapter {
    final VideoEditFilePicker file_picker;
	private List files;

    public FileListAdapter(VideoEditFilePicker file_picker, Context context, List files) {
        super(context, R.layout.videoedit_list_item, android.R.id.text1, files);
        this.file_picker = file_picker;
		this.files = files;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled row to reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.videoedit_list_item, parent, false);
        }

        File file = (File)files.get(position);
        ImageView image = (ImageView)convertView.findViewById(R.id.file_picker_image);
        TextView text = (TextView)convertView.findViewById(R.id.file_picker_text);
        text.setSingleLine(true);
        text.setText(file.getName());

        // A regular file whose name does not end in ".mp4" gets the generic file icon. Any name
        // ending in ".mp4" gets the video icon. Everything else, such as a directory or a missing
        // path, gets the folder icon.
        if (file.isFile() && !file.getName().endsWith(".mp4")) {
            image.setImageResource(R.drawable.files_64);
        } else if(file.getName().endsWith(".mp4") ) {
            Log.v("-----", ""+file.getName());
            image.setImageResource(R.drawable.videos);
        }
        else {
            Log.v("else", ""+file.getName());
            image.setImageResource(R.drawable.folder);
        }

        return convertView;
    }
}
