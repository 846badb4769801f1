package naveen.mycomputerthemefilemanager;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

// Lists the folders and the files of the given extensions, folders first;
// a folder opens, a file is handed back to the caller as its path.
public class VideoEditFilePicker extends ListActivity {
    public static final String EXTRA_FILE_PATH = "file_path";
    public static final String EXTRA_ACCEPTED_FILE_EXTENSIONS = "accepted_file_extensions";

    File directory;
    ArrayList<File> files;
    FileListAdapter adapter;
    String[] acceptedFileExtensions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        directory = Environment.getExternalStorageDirectory();
        acceptedFileExtensions = getIntent().getStringArrayExtra(EXTRA_ACCEPTED_FILE_EXTENSIONS);
        files = new ArrayList<File>();
        adapter = new FileListAdapter(this, this, files);
        setListAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshFilesList();
    }

    void refreshFilesList() {
        files.clear();
        File[] listed = directory.listFiles(new ExtensionFileFilter(this, acceptedFileExtensions));
        if (listed != null) {
            Collections.addAll(files, listed);
            Collections.sort(files, new FileSortComparator(this, (byte) 0));
        }
        setTitle(directory.getAbsolutePath());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (!directory.equals(Environment.getExternalStorageDirectory()) && directory.getParentFile() != null) {
            directory = directory.getParentFile();
            refreshFilesList();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        File file = (File) l.getItemAtPosition(position);
        if (file.isFile()) {
            Intent result = new Intent();
            result.putExtra(EXTRA_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        } else {
            directory = file;
            refreshFilesList();
        }
        super.onListItemClick(l, v, position, id);
    }
}
