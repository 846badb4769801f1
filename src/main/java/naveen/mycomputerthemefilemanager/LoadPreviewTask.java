/*
 * Downloads one image in the background while a "Loading..." progress dialog shows, then stores
 * the decoded bitmap in the activity's exitBitmap2. The URL is the first argument passed to
 * execute. onPreExecute creates the dialog and keeps it in loadingDialogB, and onPostExecute
 * dismisses the dialog held in that field.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

final class LoadPreviewTask extends AsyncTask {
    final PipMainActivity activity;

    private LoadPreviewTask(PipMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only exposes the private one within the
     * package.
     */
    LoadPreviewTask(PipMainActivity activity, byte by) {
        this(activity);
    }

    /**
     * A failure in opening, reading or decoding is printed and yields null. Only the first URL is
     * used.
     */
    private static Bitmap loadBitmap(String ... urls) {
        String url = urls[0];
        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        return LoadPreviewTask.loadBitmap((String)objectArray[0]);
    }

    @Override
    protected final void onPostExecute(Object object) {
        Bitmap bitmap = (Bitmap)object;
        activity.exitBitmap2 = bitmap;
        activity.loadingDialogB.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.loadingDialogB = new ProgressDialog(activity);
        activity.loadingDialogB.setMessage("Loading...");
        activity.loadingDialogB.setIndeterminate(false);
        activity.loadingDialogB.show();
    }
}
