/*
 * Downloads one image in the background while a "Loading..." progress dialog shows, then stores
 * the decoded bitmap in the activity's exitBitmap1. The URL is the first argument passed to
 * execute. onPreExecute creates the dialog and keeps it in loadingDialogA, and onPostExecute
 * dismisses the dialog found in that field.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

final class LoadIconTask extends AsyncTask {
    final PipMainActivity activity;

    private LoadIconTask(PipMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only gives package code access to the private
     * one.
     */
    LoadIconTask(PipMainActivity activity, byte by) {
        this(activity);
    }

    /**
     * Failures in opening, reading or decoding are printed and return null. Only the first URL is
     * read.
     */
    private static Bitmap loadBitmap(String ... urls) {
        String url = urls[0];
        Bitmap bitmap = null;
        try {
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        return LoadIconTask.loadBitmap((String)objectArray[0]);
    }

    @Override
    protected final void onPostExecute(Object object) {
        Bitmap bitmap = (Bitmap)object;
        activity.exitBitmap1 = bitmap;
        activity.loadingDialogA.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.loadingDialogA = new ProgressDialog(activity);
        activity.loadingDialogA.setMessage("Loading...");
        activity.loadingDialogA.setIndeterminate(false);
        activity.loadingDialogA.show();
    }
}
