/*
 * Merges CropActivity's layer views into one bitmap with BitmapComposer, makes it transparent with
 * CropActivity.makeTransparent, and writes it to a fixed file name in the app-named folder,
 * replacing the previous one. The path goes to CropActivity.filePath. Message 3 then carries the
 * merged bitmap, or null if saving fails, and CropFinishHandler shows a result dialog or a toast.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

final class SaveMergedCropRunnable implements Runnable {
	 final CropActivity activity;

	 SaveMergedCropRunnable(CropActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Bitmap bitmap;
		// In either size case, cropMode 1 merges layerOne, layerThree and layerTwo in that order;
		// any other mode merges layerOne and layerTwo placed at originX, originY.
		if (this.activity.width == 320 && this.activity.height == 480) {
			if (this.activity.cropMode == 1) {
				bitmap = BitmapComposer.compose(
						activity.layerOne.getDrawingCache(true),
						activity.layerThree.getDrawingCache(true),
						activity.layerTwo.getDrawingCache(true));
			} else {
				bitmap = BitmapComposer.compose(
						activity.layerOne.getDrawingCache(true),
						activity.layerTwo.getDrawingCache(true),
						activity.originX, activity.originY);
			}
		} else if (this.activity.cropMode == 1) {
			bitmap = BitmapComposer.compose(
					activity.layerOne.getDrawingCache(true),
					activity.layerThree.getDrawingCache(true),
					activity.layerTwo.getDrawingCache(true));
		} else {
			
			bitmap = BitmapComposer.compose(
					activity.layerOne.getDrawingCache(true),
					activity.layerTwo.getDrawingCache(true),
					activity.originX, activity.originY);
		}
		
		// Caches are turned off only after composing, because compose reads them.
		activity.layerOne.setDrawingCacheEnabled(false);
		activity.layerTwo.setDrawingCacheEnabled(false);
		activity.layerThree.setDrawingCacheEnabled(false);

		try {
			final File file = new File(Environment.getExternalStorageDirectory()
					+ "/" + activity.getString(R.string.app_name) + "/");

			file.mkdirs();

			final File f = new File(file, "transaparentcrop.png");

			final FileOutputStream out = new FileOutputStream(f);
			try {
				// The file receives b1, while the message below carries bitmap as it was before
				// this step.
				final Bitmap b1 = CropActivity.makeTransparent(bitmap);
				b1.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			} finally {
				out.close();
			}
			MediaStore.Images.Media.insertImage(activity.getContentResolver(),
					f.getAbsolutePath(), f.getName(), f.getName());
			// Set before the message is sent, so the dialog's listener returns the new path.
			CropActivity.filePath = f.getAbsolutePath();

		} catch (final Exception e) {
			e.printStackTrace();
			// no image: the handler reports that nothing was saved
			activity.handler.obtainMessage(3, -1, -1, null).sendToTarget();
			// Returning here keeps a second message 3 with the bitmap from being sent.
			return;
		}
		activity.handler.obtainMessage(3, -1, -1,
				bitmap).sendToTarget();
	}
}
