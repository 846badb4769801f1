/*
 * Camera picture callback for the DgCam screen. When a shot arrives it switches the buttons to
 * retake/save mode and writes the JPEG bytes to a timestamped file under the activity's base
 * directory. It then stamps the activity's orientation value into the EXIF data.
 */
package naveen.mycomputerthemefilemanager;

import android.hardware.Camera;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Class DgPhotoSaveCallback.
 */
final class DgPhotoSaveCallback implements Camera.PictureCallback
{
	
	/** The activity. */
	final BlrDgCamActivity activity;
	 
	/**
	 * Instantiates a new dg photo save callback.
	 *
	 * @param blrDgCamActivity the blr dg cam activity
	 */
	DgPhotoSaveCallback(BlrDgCamActivity blrDgCamActivity ) {
		 activity = blrDgCamActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.hardware.Camera.PictureCallback#onPictureTaken(byte[], android.hardware.Camera)
	 */
	@Override
	public final void onPictureTaken(byte[] imgData, Camera camera)
	{
		// These three visibility changes are the exact reverse of RetakeListener's, so the two
		// toggle the screen between capture and review modes.
		activity.captureButton.setVisibility(View.GONE);
		activity.retakeButton.setVisibility(View.VISIBLE);
		activity.saveButton.setVisibility(View.VISIBLE);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String  timestamp  = sdf.format(new Date()).toString();
		// Stored on the activity so RetakeListener can rebuild this same path and delete the
		// picture.
		activity.fileName = "IMG_"+ timestamp  + ".jpg";
	    
		File file_dgcam = new File(activity.baseDir, activity.folderName);
		if(!file_dgcam.exists()){
			file_dgcam.mkdirs();
		}
		
		// Folder and file name are joined without a separator, so folderName must end with one for
		// the picture to land inside the directory made above.
		File saveDir = new File(activity.baseDir, activity.folderName + activity.fileName );
		try
		{
			FileOutputStream fos = new FileOutputStream(saveDir);
			try {
				fos.write(imgData);
			} finally {
				fos.close();
			}
			
		} catch (FileNotFoundException e)
		{
			Log.d("DG_DEBUG", "File not found: " + e.getMessage());
		} catch (IOException e)
		{
			Log.d("DG_DEBUG", "Error accessing file: " + e.getMessage());
		}
		try {
			activity.exif = new ExifInterface("/sdcard/"+ activity.folderName + activity.fileName);
			// The orientation is written as its decimal string, and saveAttributes rewrites the
			// file's EXIF block.
			activity.exif.setAttribute(ExifInterface.TAG_ORIENTATION, ""+ activity.orientation);
			activity.exif.saveAttributes();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
}
