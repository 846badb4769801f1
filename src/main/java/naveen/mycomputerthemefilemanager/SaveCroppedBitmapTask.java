/*
 * Saves what CopyOfCropActivity's drawingView shows as a PNG and reports back through the
 * activity's handler. It copies the view's drawing cache into a new ARGB_8888 bitmap and turns the
 * drawing caches off. It then writes a file into a folder named after the app on external storage,
 * registers it with MediaStore and stores its path in CopyOfCropActivity.filePath. Message 3
 * carries the bitmap, or null on any failure, and CropResultHandler3 turns it into a dialog or a
 * toast.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

final class SaveCroppedBitmapTask implements Runnable {
	final CopyOfCropActivity activity;

	 SaveCroppedBitmapTask(final CopyOfCropActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		
        final Bitmap b = Bitmap.createBitmap(activity.drawingView.getDrawingCache(true).getWidth(), activity.drawingView.getDrawingCache(true).getHeight(), Bitmap.Config.ARGB_8888);  // new bitmap with the size of the drawing cache
        final Canvas c = new Canvas(b);  // canvas drawing into that bitmap
        c.drawBitmap(activity.drawingView.getDrawingCache(true), 0, 0, null);  // copy the drawing cache into the bitmap
        
        // Bitmap b holds its own copy of the pixels, so turning caching off here does not change
        // what gets saved.
        activity.drawingView.setDrawingCacheEnabled(false);
        
        activity.overlayView.setDrawingCacheEnabled(false);
        
		try {
			final File file = new File(Environment.getExternalStorageDirectory()
					+ "/" + activity.getString(R.string.app_name) + "/");

			file.mkdirs();

			// Naming by the current milliseconds gives each save its own file unless two saves
			// land in the same millisecond.
			final String fileName = Long.toString(System.currentTimeMillis())
					+ ".png";

			final File f = new File(file, fileName);

			final FileOutputStream out = new FileOutputStream(f);
			try {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			} finally {
				out.close();
			}
			MediaStore.Images.Media.insertImage(activity.getContentResolver(),
					f.getAbsolutePath(), f.getName(), f.getName());
			// Set before the message is sent, so the dialog's listener reads the new path.
			CopyOfCropActivity.filePath = f.getAbsolutePath();
			// arg1 and arg2 are -1 and are not read by CropResultHandler3.
			this.activity.handler.obtainMessage(
					3, -1, -1, b).sendToTarget();
		} catch (final Exception e) {
			e.printStackTrace();
			// no image: the handler reports that nothing was saved
			this.activity.handler.obtainMessage(3, -1, -1, null).sendToTarget();
		}
	}
}
