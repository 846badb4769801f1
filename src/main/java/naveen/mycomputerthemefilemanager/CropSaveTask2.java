/*
 * Composes the cropped picture from the crop activity's view drawing caches, saves it as a PNG in
 * an app-named folder on external storage, registers it in the media store and posts message 3 to
 * cropHelper. The message carries the bitmap on success, or null after any failure so that the
 * handler shows an error toast.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

final class CropSaveTask2 implements Runnable{ 
final MyCropActivity activity;
CropSaveTask2(MyCropActivity activity){
	this.activity=activity;
}
@Override
	public final void run() {
	Bitmap maskImage=null;
			// Both screen-size branches choose by cropMode: 1 merges the crop, mask and
			// face-template views, and any other value overlays the template at templateWidth by
			// templateHeight.
			if (activity.screenWidth==320 && activity.screenHeight==480) { 
			if (activity.cropMode == 1) { 
				maskImage = BitmapComposer.overlayMask(activity.cropImageView.getDrawingCache(true), activity.maskImageView.getDrawingCache(true), activity.faceTemplateView.getDrawingCache(true)); } else { maskImage = BitmapComposer.overlayTemplate(activity.cropImageView.getDrawingCache(true),activity.faceTemplateView.getDrawingCache(true), activity.templateWidth, activity.templateHeight); } }
			else {
				if (activity.cropMode == 1) { 
					maskImage = BitmapComposer.overlayMask(activity.cropImageView.getDrawingCache(true), activity.maskImageView.getDrawingCache(true), activity.faceTemplateView.getDrawingCache(true)); } else { maskImage = BitmapComposer.overlayTemplate(activity.cropImageView.getDrawingCache(true),activity.faceTemplateView.getDrawingCache(true), activity.templateWidth, activity.templateHeight); } }
		// Disabling the caches after composing frees them, so the next save draws fresh ones.
		activity.cropImageView.setDrawingCacheEnabled(false);
		activity.faceTemplateView.setDrawingCacheEnabled(false);
		activity.maskImageView.setDrawingCacheEnabled(false);
		
		String name = Long.toString(System.currentTimeMillis()) + ".png";
		
		try {
			File file = new File(Environment.getExternalStorageDirectory()+"/"+activity.getString(R.string.app_name)+"/");
			file.mkdirs();
			File file1 = new File(file, name);
			FileOutputStream fos = new FileOutputStream(file1);
			boolean saved = false;
			try {
				maskImage = MyCropActivity.cropEmptyBorders(maskImage);
				maskImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				saved = true;
			} finally {
				fos.close();
				if (!saved) {
					file1.delete();
				}
			}
			MediaStore.Images.Media.insertImage(activity.getContentResolver(),file1.getAbsolutePath(), file1.getName(), file1.getName());
			MyCropActivity.lastPath=file1.getAbsolutePath();
		} catch(Exception e) {e.printStackTrace();

		// no image: the handler reports that nothing was saved
		activity.cropHelper.obtainMessage(3, -1 , -1 , null).sendToTarget();
		return;
	}
		
	// A failed album reload is ignored so the success message still goes out.
	try {
		activity.loadAlbumFiles();
	} catch (Exception e) {

	}
	
	
	activity.cropHelper.obtainMessage(3, -1 , -1 , maskImage).sendToTarget();
	}
	
}
