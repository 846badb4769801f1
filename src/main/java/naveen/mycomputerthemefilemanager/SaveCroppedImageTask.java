/*
 * Runnable that renders the crop screen's views into one bitmap, writes it as a PNG under a folder
 * on external storage, registers it in the media store and records its path in a static field. It
 * reports the outcome to the activity's resultHandler as message 3: obj is null on any write
 * failure and holds the bitmap on success. It turns off the drawing caches of firstView,
 * secondView and thirdView once the bitmap is built.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

final class SaveCroppedImageTask implements Runnable {
    final PFMyCropActivity activity;

    SaveCroppedImageTask(PFMyCropActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        Bitmap bitmap;
        // Both arms of the 320x480 test make the same calls, so only layoutMode decides the
        // result. Mode 1 composes three views in the order first, third, second; any other mode
        // composes two views using pageWidth and pageHeight.
        if ((this.activity.screenWidth == 320) && (this.activity.screenHeight == 480)) {
            if (this.activity.layoutMode == 1) {
                bitmap = BitmapComposer.compose(this.activity.firstView.getDrawingCache(true), this.activity.thirdView.getDrawingCache(true), this.activity.secondView.getDrawingCache(true));
            } else {
                bitmap = BitmapComposer.compose(this.activity.firstView.getDrawingCache(true), this.activity.secondView.getDrawingCache(true), this.activity.pageWidth, this.activity.pageHeight);
            }
        } else if (this.activity.layoutMode == 1) {
            bitmap = BitmapComposer.compose(this.activity.firstView.getDrawingCache(true), this.activity.thirdView.getDrawingCache(true), this.activity.secondView.getDrawingCache(true));
        } else {
            bitmap = BitmapComposer.compose(this.activity.firstView.getDrawingCache(true), this.activity.secondView.getDrawingCache(true), this.activity.pageWidth, this.activity.pageHeight);
        }

        // The caches are released as soon as the composite exists, whether or not the write below
        // succeeds.
        this.activity.firstView.setDrawingCacheEnabled(false);
        this.activity.secondView.setDrawingCacheEnabled(false);
        this.activity.thirdView.setDrawingCacheEnabled(false);
        try {
            File imageDir = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU/MyPDFScanner/Images/");
            imageDir.mkdirs();
            // The current millisecond count names the file, so saves made at different instants
            // get different names.
            String fileName = Long.toString(System.currentTimeMillis());
            fileName = fileName + ".png";
            File imageFile = new File(imageDir, fileName);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            } finally {
                // The stream is closed even if compress or flush throws; that exception then
                // reaches the catch below.
                outputStream.close();
            }
            // Adds a media store entry built from the written file, using the file name as both
            // title and description.
            MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), imageFile.getName());
            // CropResultDialogListener later stores this path as the "cpath" preference.
            PFMyCropActivity.savedImagePath = imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // no image: the handler reports that nothing was saved
            activity.resultHandler.obtainMessage(3, -1, -1, null).sendToTarget();
            return;
        }
        // A failure in onImageSaved is ignored and still counts as success, so the bitmap is still
        // sent.
        try {
            activity.onImageSaved();
        } catch (Exception e) {
        }
        // arg1 and arg2 are set to -1; the handler reads only what and obj.
        this.activity.resultHandler.obtainMessage(3, -1, -1, bitmap).sendToTarget();
    }
}
