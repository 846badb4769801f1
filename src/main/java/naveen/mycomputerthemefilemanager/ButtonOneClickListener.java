/*
 * Switches the editor into text mode, then saves a snapshot of the gesture frame as a JPEG. It
 * disables editImageView, shows textLayout and hides both scroll views. It then looks up the frame
 * and top image view, reads the frame's drawing cache and writes it into a folder named after
 * appName on external storage. The file is registered with MediaStore and its path is shown in a
 * toast; any exception is caught and reported with a failure toast.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

final class ButtonOneClickListener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    ButtonOneClickListener(TCRGestureImageActivity tCRGestureImageActivity) {
        this.activity = tCRGestureImageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.editImageView.setEnabled(false);
        this.activity.textLayout.setVisibility(View.VISIBLE);
        this.activity.stickerScroll.setVisibility(View.INVISIBLE);
        this.activity.mainScroll.setVisibility(View.INVISIBLE);
        this.activity.gestureContainer = (FrameLayout) this.activity.findViewById(R.id.iv_gesture1);
        this.activity.topLayer = (ImageView) this.activity.findViewById(R.id.imageView1);
        // The cache must be enabled before getDrawingCache is called, or no snapshot bitmap is
        // built.
        this.activity.gestureContainer.setDrawingCacheEnabled(true);
        Bitmap drawingCache = this.activity.gestureContainer.getDrawingCache();
        new BitmapDrawable(drawingCache);
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.appName + "/");
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream below throws and the catch block handles it.
            file.mkdirs();
            this.activity.outputFileName = "no";
            // The name is the current time in milliseconds plus ".jpg", so each save normally gets
            // a new file.
            this.activity.outputFileName = Long.toString(System.currentTimeMillis()) + ".jpg";
            Log.d("image", this.activity.outputFileName + "");
            File file2 = new File(file, this.activity.outputFileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // The JPEG is written at quality 100; the finally block closes the stream even if
                // compress or flush throws.
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            // This inserts a copy of the saved file into the system image collection, using the
            // file name as both title and description.
            MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), file2.getAbsolutePath(), file2.getName(), file2.getName());
            Toast.makeText(this.activity.getApplicationContext(), "File is Saved in  " + file2, 1000).show();
            Log.d("post wall", String.valueOf(drawingCache));
            // The cache is switched off on both the success path and the error path, so the
            // snapshot bitmap is not kept.
            this.activity.gestureContainer.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.gestureContainer.setDrawingCacheEnabled(false);
            Toast.makeText(this.activity.getApplicationContext(), "File could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}
