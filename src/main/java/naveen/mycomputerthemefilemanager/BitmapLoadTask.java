/*
 * Blurs ActivityTest.sourceBitmap with stackBlur on a background thread, then publishes the source
 * and the blurred copy through ActivityTest's static fields on the UI thread. onPostExecute draws
 * the unblurred source onto blurCanvas and invalidates lastBlurTouchView, so both must be set
 * before the task finishes.
 */
package naveen.mycomputerthemefilemanager;

import android.os.AsyncTask;

public final class BitmapLoadTask extends AsyncTask {

    public BitmapLoadTask(ActivityTest activitytest)
    {
        super();
        activity = activitytest;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        activity.cachedBitmap = ActivityTest.stackBlur(ActivityTest.sourceBitmap);
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        ActivityTest.originalBitmap = ActivityTest.sourceBitmap;
        ActivityTest.backupBitmap = activity.cachedBitmap;
        ActivityTest.blurCanvas.drawBitmap(ActivityTest.originalBitmap, 0.0F, 0.0F, null);
        ActivityTest.lastBlurTouchView.invalidate();
    }

    final ActivityTest activity;
}
