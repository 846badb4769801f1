/*
 * Downloads one image in the background while a "Loading..." progress dialog shows, then stores
 * the decoded bitmap in the activity's promoBitmap3. The URL is the first argument passed to
 * execute. onPreExecute creates the dialog and keeps it in loadingDialogC, and onPostExecute
 * dismisses the dialog held there.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

final class LoadThumbnailTask extends AsyncTask {
    final PipMainActivity activity;

    private LoadThumbnailTask(PipMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only makes the private one usable from the
     * package.
     */
    LoadThumbnailTask(PipMainActivity activity, byte by) {
        this(activity);
    }

    /**
     * Failures in opening, reading or decoding are printed and return null. Only the first URL is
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
        return LoadThumbnailTask.loadBitmap((String)objectArray[0]);
    }

    @Override
    protected final void onPostExecute(Object object) {
        Bitmap bitmap = (Bitmap)object;
        activity.promoBitmap3 = bitmap;
        activity.loadingDialogC.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.loadingDialogC = new ProgressDialog(activity);
        activity.loadingDialogC.setMessage("Loading...");
        activity.loadingDialogC.setIndeterminate(false);
        activity.loadingDialogC.show();
    }
}
