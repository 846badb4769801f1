/*
 * Shows an image passed in as bytes and lets the user rotate it in 90-degree steps. It then writes
 * the image as a PNG-compressed file to a folder under external storage and returns to the gallery
 * activity. onCreate decodes the "image" extra into both bitmap fields, wires the four buttons to
 * onClick and hands the seek bar to a separate listener. Each rotation replaces originalBitmap, so
 * turns accumulate and saving writes the latest result, while adjustBrightness is a static
 * per-pixel helper that reads none of the activity's fields.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class GfImageEditActivity extends Activity implements
		View.OnClickListener {
	ImageView editedImageView;
	Bitmap originalBitmap, editedBitmap;
	Button cancelButton, leftButton, rightButton, saveButton;
	SeekBar seekBar;
	String storageDir = Environment.getExternalStorageDirectory().toString();
	String imagesPath = "/MyComputer ForU/GifScaner/Images";

	// Select original brightness is 0
	static int brightnessChange = 0;
	/**
	 * Builds a new bitmap with the same size and config, adding value to the red, green and blue
	 * of every pixel and copying alpha unchanged; e.g. value 20 turns R=250 into 270, clamped to
	 * 255, and value -30 turns G=10 into -20, clamped to 0.
	 */
	public static Bitmap adjustBrightness(Bitmap src, int value) {
		// image size
		int width = src.getWidth();
		int height = src.getHeight();
		// create output bitmap
		Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
		// color information
		int A, R, G, B;
		int pixel;

		// scan through all pixels
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);
				A = Color.alpha(pixel);
				R = Color.red(pixel);
				G = Color.green(pixel);
				B = Color.blue(pixel);

				// increase/decrease each channel
				R += value;
				// Clamping keeps each channel in 0..255, the range Color.argb expects.
				if (R > 255) {
					R = 255;
				} else if (R < 0) {
					R = 0;
				}

				G += value;
				if (G > 255) {
					G = 255;
				} else if (G < 0) {
					G = 0;
				}

				B += value;
				if (B > 255) {
					B = 255;
				} else if (B < 0) {
					B = 0;
				}

				// apply new pixel color to output bitmap
				bmOut.setPixel(x, y, Color.argb(A, R, G, B));
			}
		}

		// return final image
		return bmOut;
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// finish() only schedules the close, so the code below still runs; the gallery is opened
		// only when the images folder exists and lists at least one file.
		case R.id.cancel:
			finish();
			File imagesDir = new File(storageDir,imagesPath);
			boolean isEmpty=false;
			if(imagesDir.isDirectory()){
				File[] filesList=imagesDir.listFiles();
				if(filesList.length>0)isEmpty=true;
			}
			if(isEmpty){
				Intent i=new Intent(this,GfAndroidCustomGalleryActivity.class); // this will shift page
				startActivity(i);
			}
			break;
		case R.id.left:			
			// Rotating from originalBitmap and storing the result back there makes repeated
			// presses add up; one turn makes a 400x300 image 300x400.
			editedBitmap = originalBitmap;
			
			Matrix mat = new Matrix();  
			mat.postRotate(-90);  
			Bitmap monochrome = Bitmap.createScaledBitmap(editedBitmap, editedBitmap.getWidth(), editedBitmap.getHeight(), true);
			Bitmap rotatedBitmap = Bitmap.createBitmap(monochrome,0,0,monochrome.getWidth(),monochrome.getHeight(),mat,true);			
		
			editedBitmap=rotatedBitmap;
			editedImageView.setImageBitmap(editedBitmap);
			originalBitmap=editedBitmap;
			break;
		case R.id.right:	
			editedBitmap = originalBitmap;		
			Matrix mat1 = new Matrix();  
			// On a fresh identity matrix preRotate(90) yields the same matrix as postRotate(90),
			// so this turns the same-size copy clockwise, opposite to the left button.
			mat1.preRotate(90);  
			Bitmap monochrome1 = Bitmap.createScaledBitmap(editedBitmap, editedBitmap.getWidth(), editedBitmap.getHeight(), true);
			Bitmap rotatedBitmap1 = Bitmap.createBitmap(monochrome1,0,0,monochrome1.getWidth(),monochrome1.getHeight(),mat1,true);			
			editedBitmap=rotatedBitmap1;
			editedImageView.setImageBitmap(editedBitmap);
			originalBitmap=editedBitmap;
			break;
		case R.id.save:
			editedBitmap=originalBitmap;	
			Bitmap imagePath = editedBitmap;
			File path = new File(storageDir+imagesPath);
			path.mkdirs();
			// Draws a number from 0 to 9999 for the name and keeps drawing until no file of that
			// name exists, keeping the extension; if Image-42.jpg exists, another number is tried.
			Random r = new Random();
			int imageNum = r.nextInt(10000);
			String mImageName=null;	
			if(imagesPath.endsWith(".png")){
				mImageName="Image-" + imageNum +".png";				
			}else{
				mImageName="Image-" + imageNum +".jpg";				
			}			
			File file = new File(path, mImageName);
			while (file.exists()) {
				imageNum = r.nextInt(10000);
				file = new File(path, "Image-" + imageNum + mImageName.substring(mImageName.lastIndexOf('.')));
			}
			// try-with-resources closes the stream, and a false return from compress becomes an
			// exception so both failures reach the same toast.
			try (FileOutputStream out = new FileOutputStream(file)) {
				if (!imagePath.compress(Bitmap.CompressFormat.PNG, 100, out))
					throw new IOException("Image could not be written");
				out.flush();
				Log.v("Sdcard", "Saved");

			}

			catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "Unable to save image", Toast.LENGTH_SHORT).show();
				// Leaving the switch here keeps the activity open after a failed save; only
				// success finishes it and opens the gallery.
				break;
			}
			finish();			
			Intent i=new Intent(GfImageEditActivity.this,GfAndroidCustomGalleryActivity.class);
			startActivity(i);
			break;		
		default:
			Toast.makeText(this, "3", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gfimage_edit);

		// The "image" extra must be present; the decoded bitmap seeds both fields, so rotating and
		// saving start from it.
		byte[] byteArraay = getIntent()
				.getByteArrayExtra("image");
		editedBitmap = BitmapFactory.decodeByteArray(byteArraay,
				0, byteArraay.length);
		editedImageView = (ImageView) findViewById(R.id.edited_image);
		cancelButton = (Button) findViewById(R.id.cancel);
		leftButton = (Button) findViewById(R.id.left);
		rightButton = (Button) findViewById(R.id.right);
		saveButton = (Button) findViewById(R.id.save);
		seekBar = (SeekBar) findViewById(R.id.seekBar1);

		cancelButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		editedImageView.setImageBitmap(editedBitmap);
		// The seek bar runs from 0 to 100, and its changes go to ImageSeekBarListener, which
		// receives this activity.
		seekBar.setMax(100);
		originalBitmap=editedBitmap;
	
		seekBar.setOnSeekBarChangeListener(new ImageSeekBarListener(this));
	}


}
