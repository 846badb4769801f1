/*
 * Renders the crop screen's views into one bitmap, writes it as a PNG under external storage, adds
 * it to the MediaStore gallery, and reports back through the activity's handler with message 3.
 * The message object is the bitmap on success and null when saving throws; CropResultHandler turns
 * these into a dialog or a toast. The saved path is left in GfMyCropActivity.resultPath for
 * CropResultClickListener to store.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

final class CropSaveTask implements Runnable {
    final GfMyCropActivity activity;

    CropSaveTask(GfMyCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        if(this.activity.screenWidth == 320 && this.activity.screenHeight == 480) {
            // In mode 1, the base, frame and overlay drawing caches are composed; in any other
            // mode, only base and overlay are composed, together with cropX and cropY.
            if(this.activity.mode == 1) {
                bitmap = BitmapComposer.compose(this.activity.baseView.getDrawingCache(true), this.activity.frameView.getDrawingCache(true), this.activity.overlayView.getDrawingCache(true));
            } else {
                bitmap = BitmapComposer.compose(this.activity.baseView.getDrawingCache(true), this.activity.overlayView.getDrawingCache(true), this.activity.cropX, this.activity.cropY);
            }
        } else if(this.activity.mode == 1) {
            bitmap = BitmapComposer.compose(this.activity.baseView.getDrawingCache(true), this.activity.frameView.getDrawingCache(true), this.activity.overlayView.getDrawingCache(true));
        } else {
            bitmap = BitmapComposer.compose(this.activity.baseView.getDrawingCache(true), this.activity.overlayView.getDrawingCache(true), this.activity.cropX, this.activity.cropY);
        }

        // The drawing caches are switched off only after compose has read all of them.
        this.activity.baseView.setDrawingCacheEnabled(false);
        this.activity.overlayView.setDrawingCacheEnabled(false);
        this.activity.frameView.setDrawingCacheEnabled(false);

        try {
            String tempstoreFolder = Environment.getExternalStorageDirectory()
                    + "/MyComputer ForU/GifScaner/Images/";
            File file = new File(tempstoreFolder);
            // mkdirs runs on every save; a folder that already exists is left as it is.
            file.mkdirs();

            String ImageName = Long.toString(System.currentTimeMillis())
                    + ".png";
            File imgFile = new File(file, ImageName);
            FileOutputStream stream = new FileOutputStream(imgFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws; the
                // outer catch then sends the null failure message.
                stream.close();
            }
            MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), imgFile.getAbsolutePath(), imgFile.getName(), imgFile.getName());
            GfMyCropActivity.resultPath = imgFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // no image: the handler reports that nothing was saved
            this.activity.handler.obtainMessage(3, -1, -1, null).sendToTarget();
            return;
        }

        // An exception from onCropSaved is swallowed, so the success message with the bitmap is
        // still sent.
        try {
            this.activity.onCropSaved();
        } catch (Exception ignored) {
            // the result is reported to the handler either way
        }

        this.activity.handler.obtainMessage(3, -1, -1, bitmap).sendToTarget();
    }
}
