/*
 * Camera picture callback for the custom camera. It writes the raw JPEG to a fixed temp file,
 * decodes it and rotates it by its EXIF orientation. It then re-encodes the result at full quality
 * over the same file and opens the blur editor with that path before finishing the camera
 * activity. A failed write restarts the preview and returns, leaving the user on the camera
 * screen.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The Class PhotoSaveCallback.
 */
final class PhotoSaveCallback implements Camera.PictureCallback {
	
	/** The activity. */
	final BlrCustomCamera owner;
	
	/** The image file. */
	File tempFile; 
	
	/** The exifInterface */
	ExifInterface exif;

	/**
	 * Instantiates a new photo save callback.
	 *
	 * @param customCamera the custom camera
	 */
	PhotoSaveCallback(BlrCustomCamera customCamera) {
		owner = customCamera;
		tempFile = new File("/sdcard/temp.jpg");
	}
	
	/* (non-Javadoc)
	 * @see android.hardware.Camera.PictureCallback#onPictureTaken(byte[], android.hardware.Camera)
	 */
	@Override
	public final void onPictureTaken(byte[] imgData, Camera camera) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream("/sdcard/temp.jpg");
			fos.write(imgData);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// The camera stops previewing after a picture is taken, so the preview is restarted to
			// let the user shoot again.
			camera.startPreview();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			camera.startPreview();
			return;
		} finally {
			if (fos != null) try { fos.close(); } catch (IOException e) { }
		}

		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		// This bounds-only pass fills outWidth and outHeight, which size the createBitmap call
		// below.
		mOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile("/sdcard/temp.jpg", mOptions);
		Bitmap bitmap = BitmapFactory.decodeFile("/sdcard/temp.jpg", new BitmapFactory.Options());
		try {
			exif = new ExifInterface("/sdcard/temp.jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		String orString = exif != null ? exif.getAttribute(ExifInterface.TAG_ORIENTATION) : null;
		// A missing tag or unreadable EXIF counts as normal orientation, which gives no rotation.
		int orientation = orString != null ? Integer.parseInt(orString) :  ExifInterface.ORIENTATION_NORMAL;
		
		int rotationAngle = 0;
		// Only the three rotate tags map to an angle. For example, ORIENTATION_ROTATE_90 gives 90
		// degrees, while any other value leaves 0.
		if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
		else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
		else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;
		
		//Create Matrix for rotation
		Matrix matrix = new Matrix();
		matrix.setRotate(rotationAngle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
		
		//Create a new bitmap and compress
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, mOptions.outWidth, mOptions.outHeight, matrix, true);
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		// The whole JPEG is buffered in memory, then written over the temp file that held the raw
		// shot.
		rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
		byte[] ba = bao.toByteArray();
		try {
			FileOutputStream out = new FileOutputStream(tempFile);
			try { out.write(ba); } finally { out.close(); }
		} catch (IOException e) {
			e.printStackTrace();
			camera.startPreview();
			return;
		}
		
		// Open the blur editor with the saved picture
		owner.startActivity(
				new Intent(owner, BlrBlurACtivity.class)
				.putExtra("path", tempFile.getAbsolutePath()));
		owner.overridePendingTransition(R.anim.topin, R.anim.bottom_out);
		// The preview is pointed back at the owner's camera before finish() closes the camera
		// screen.
		owner.preview.setCamera(owner.camera);
		owner.finish();
	}
}
