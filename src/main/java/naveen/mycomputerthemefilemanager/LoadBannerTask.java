/*
 * Downloads one image in the background while a "Loading..." progress dialog shows, then stores
 * the decoded bitmap in the activity's promoBitmap2. The URL is the first argument passed to
 * execute. onPreExecute creates the dialog and keeps it in loadingDialogD, and onPostExecute
 * dismisses whatever that field holds at that point.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

final class LoadBannerTask extends AsyncTask {
    final PipMainActivity activity;

    private LoadBannerTask(PipMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only makes the private one reachable from the
     * package.
     */
    LoadBannerTask(PipMainActivity activity, byte by) {
        this(activity);
    }

    /**
     * Any failure in opening, reading or decoding is printed and yields null. Only the first URL
     * is used.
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
        return LoadBannerTask.loadBitmap((String)objectArray[0]);
    }

    @Override
    protected final void onPostExecute(Object object) {
        Bitmap bitmap = (Bitmap)object;
        activity.promoBitmap2 = bitmap;
        activity.loadingDialogD.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.loadingDialogD = new ProgressDialog(activity);
        activity.loadingDialogD.setMessage("Loading...");
        activity.loadingDialogD.setIndeterminate(false);
        activity.loadingDialogD.show();
    }
}
