/*
 * Shows an image received as an encoded byte array in the "image" intent extra and lets the user
 * turn it a quarter turn either way, then save it as a JPEG or cancel. onCreate decodes the bytes
 * into currentBitmap and mirrors them into originalBitmap. Each rotation reads originalBitmap and
 * writes the result back into both fields, so turns add up and saving picks up the latest one.
 * Saving and cancelling both finish this screen and may open the custom gallery screen. Brightness
 * bar changes go to a separate listener object that is given this activity.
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

public class PFImageEditActivity extends Activity implements View.OnClickListener{


	
	ImageView editedImageView;
	SeekBar brightnessSeekBar;
	Button cancelButton,saveButton,leftRotateButton,rightRotateButton;
	Bitmap currentBitmap,originalBitmap;
	
	/**
	 * Resolved once per instance when the activity object is built; the save and cancel paths
	 * append imageFolderPath to it.
	 */
	String externalStorageRoot = Environment.getExternalStorageDirectory().toString();
	String imageFolderPath = "/MyComputer ForU/MyPDFScanner/Images";	
	static int sharedCounter;
	
	
	/**
	 * Returns a new bitmap of the same size and config with each pixel's red, green and blue
	 * shifted by value while alpha is kept; src is only read. Each pixel goes through getPixel and
	 * setPixel, so cost grows with width times height.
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
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);

				// get color on each channel

				A = Color.alpha(pixel);

				R = Color.red(pixel);

				G = Color.green(pixel);

				B = Color.blue(pixel);

				// increase/decrease each channel
				R += value;

				// Each channel is clamped to 0..255: a channel of 250 with value 10 becomes 255,
				// and 20 with value -30 becomes 0.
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
		return bmOut;
	}

	@Override
	public void onClick(View view) {
		
		switch(view.getId()){
			
			case R.id.save:
				// originalBitmap holds the latest rotation, so the saved image includes every turn
				// made so far.
				currentBitmap = originalBitmap;
				Bitmap bitmap = currentBitmap; 
				File dir = new File(externalStorageRoot + imageFolderPath);
				dir.mkdirs();
				Random generator = new Random();
				int nm = generator.nextInt(10000);
				String imageName = "";
				// Only the extension is chosen here; with the current folder path this gives .jpg,
				// matching the JPEG data written below.
				if(imageFolderPath.endsWith(".png")){
					imageName = "Image-" + nm + ".png";
				}else{
					imageName = "Image-" + nm + ".jpg";
				}
				File file = new File(dir, imageName);
				// Draws new numbers from 0 to 9999 while the name is taken, keeping imageName's
				// extension; if Image-42.jpg exists, a fresh draw such as Image-7311.jpg is tried.
				while(file.exists()){
					nm = generator.nextInt(10000);
					file = new File(dir, "Image-" + nm + imageName.substring(imageName.lastIndexOf('.')));
				}
				try(FileOutputStream fos = new FileOutputStream(file)){
					// A false return from compress becomes an IOException, so it takes the same
					// path as a write failure: a toast, and the return keeps this screen open
					// instead of finishing.
					if(!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)){
						throw new IOException("Image could not be written");
					}
					fos.flush();
					Log.v("Sdcard", "Saved");

				}catch(Exception e){
					e.printStackTrace();
					Toast.makeText(PFImageEditActivity.this,"Unable to save image",Toast.LENGTH_SHORT).show();
					return;
				}
				finish();
			     Intent intent2 = new Intent(PFImageEditActivity.this,PFAndroidCustomGalleryActivity.class);
			     startActivity(intent2);
				break;
				
			case R.id.cancel:		        
		        finish();
				// The gallery opens only if the image folder exists and holds at least one entry;
				// otherwise cancelling just closes this screen.
				File file1 = new File(externalStorageRoot, imageFolderPath);
				boolean hasFiles = false;
				if (file1.isDirectory()) {
					if (file1.listFiles().length > 0) {
						hasFiles = true;
					} else {
						hasFiles = false;
					}
				} else {
					hasFiles = false;
				}
				if(hasFiles){
					Intent intent = new Intent(PFImageEditActivity.this, PFAndroidCustomGalleryActivity.class);
					startActivity(intent);
				}
				break;
				
			case R.id.left:
					// Rotation starts from originalBitmap and stores the result back into it, so
					// two left turns give a half turn in total.
					currentBitmap = originalBitmap;
		            Matrix matrixl = new Matrix();
		            matrixl.postRotate(-90);
		            // Scaling to the bitmap's own width and height keeps its size; the rotation in
		            // createBitmap then swaps the sides, so 800x900 becomes 900x800.
		            Bitmap scaledBitmapl = Bitmap.createScaledBitmap(currentBitmap,currentBitmap.getWidth(),currentBitmap.getHeight(),true);
		            Bitmap rotatedBitmapl = Bitmap.createBitmap(scaledBitmapl , 0, 0, scaledBitmapl.getWidth(), scaledBitmapl.getHeight(), matrixl, true);
		            currentBitmap = rotatedBitmapl;
		            editedImageView.setImageBitmap(currentBitmap);
		            originalBitmap = currentBitmap;
				break;
				
			case R.id.right:
					currentBitmap = originalBitmap;
					Matrix matrixr = new Matrix();
		            // preRotate on a fresh identity matrix acts the same as postRotate, giving a
		            // quarter turn the opposite way to the left case.
		            matrixr.preRotate(90);
		            Bitmap scaledBitmapr = Bitmap.createScaledBitmap(currentBitmap,currentBitmap.getWidth(),currentBitmap.getHeight(),true);
		            Bitmap rotatedBitmapr = Bitmap.createBitmap(scaledBitmapr , 0, 0, scaledBitmapr.getWidth(), scaledBitmapr.getHeight(), matrixr, true);
		            currentBitmap = rotatedBitmapr;
		            editedImageView.setImageBitmap(currentBitmap);
		            originalBitmap = currentBitmap;
				break;
				
			default:
				Toast.makeText(PFImageEditActivity.this,"3",Toast.LENGTH_SHORT).show();
		
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pfimage_edit);
		
	       byte[] b = getIntent().getByteArrayExtra("image");
	       
	       // The screen expects the "image" extra; decodeByteArray turns those bytes back into a
	       // bitmap.
	       currentBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
	       
	       editedImageView = (ImageView)findViewById(R.id.edited_image);
	       cancelButton = (Button)findViewById(R.id.cancel);
	       leftRotateButton = (Button)findViewById(R.id.left);
	       rightRotateButton = (Button)findViewById(R.id.right);
	       saveButton = (Button)findViewById(R.id.save);
	       brightnessSeekBar = (SeekBar)findViewById(R.id.seekBar1);
	       
	       cancelButton.setOnClickListener(this);
	       leftRotateButton.setOnClickListener(this);
	       rightRotateButton.setOnClickListener(this);
	       saveButton.setOnClickListener(this);
	      
		    
		        
		       editedImageView.setImageBitmap(currentBitmap);
		       brightnessSeekBar.setMax(100);
			   // The bar runs from 0 to 100. originalBitmap is set before the seek listener is
			   // attached, and it is the copy that rotation and saving read.
			   originalBitmap = currentBitmap;
			   brightnessSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this));
	       
	}
	
	 
	 
	 
	
	

}
