package naveen.mycomputerthemefilemanager;

import android.os.AsyncTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Counts the folders and files below a path and their total size, then fills DirectoryInfo's labels. */
final class LoadDirectoryInfoTask extends AsyncTask<String, Void, File> {
    final DirectoryInfo activity;
    private int dirCount;
    private int fileCount;
    private long totalBytes;

    private LoadDirectoryInfoTask(DirectoryInfo activity) {
        this.activity = activity;
    }

    LoadDirectoryInfoTask(DirectoryInfo activity, byte unused) {
        this(activity);
    }

    @Override
    protected final File doInBackground(String... paths) {
        File file = new File(paths[0]);
        count(file);
        return file;
    }

    private void count(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            this.totalBytes += file.length();
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                this.dirCount++;
            } else {
                this.fileCount++;
            }
            count(child);
        }
    }

    @Override
    protected final void onPostExecute(File file) {
        this.activity.nameLabel.setText("Name: " + file.getName());
        this.activity.pathLabel.setText("Path: " + file.getPath());
        this.activity.dirsLabel.setText("Folders: " + this.dirCount);
        this.activity.filesLabel.setText("Files: " + this.fileCount);
        this.activity.timeStamp.setText("Modified: " + new SimpleDateFormat("MMM dd, yyyy HH:mm").format(new Date(file.lastModified())));
        double size = this.totalBytes;
        String text;
        if (size > 1073741824) {
            text = String.format("%.2f Gb", size / 1073741824);
        } else if (size > 1048576) {
            text = String.format("%.2f Mb", size / 1048576);
        } else if (size > 1024) {
            text = String.format("%.2f Kb", size / 1024);
        } else {
            text = String.format("%.0f bytes", size);
        }
        this.activity.totalSize.setText("Total size: " + text);
    }
}
