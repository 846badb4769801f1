package naveen.mycomputerthemefilemanager;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

/** Runs a file operation on the given paths off the main thread, then reloads the list. Op 5 deletes. */
final class FileOperationTask extends AsyncTask<String, Void, Integer> {
    static final int DELETE = 5;
    final FileBrowser browser;
    final int operation;
    private String name;

    private FileOperationTask(FileBrowser browser, int operation) {
        this.browser = browser;
        this.operation = operation;
    }

    FileOperationTask(FileBrowser browser, int operation, byte unused) {
        this(browser, operation);
    }

    @Override
    protected final Integer doInBackground(String... paths) {
        int failed = 0;
        for (String path : paths) {
            File file = new File(path);
            if (this.operation == DELETE && !delete(file)) {
                this.name = failed == 0 ? file.getName() : this.name + ", " + file.getName();
                failed++;
            } else if (failed == 0) {
                this.name = this.name == null ? file.getName() : this.name + ", " + file.getName();
            }
        }
        return failed;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    @Override
    protected final void onPostExecute(Integer failed) {
        if (this.operation == DELETE) {
            Toast.makeText(this.browser.activity, failed == 0 ? this.name + " was deleted" : this.name + " was not deleted", Toast.LENGTH_SHORT).show();
        }
        FileBrowser.display(this.browser.navigator.listCurrent());
    }
}
