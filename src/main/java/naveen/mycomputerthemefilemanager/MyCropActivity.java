/*
 * Lets the user position a photo under a template image and a mask image by touch, then starts a
 * save task from onCropImageButton. A photo comes from the gallery picker (request 1) or from a
 * "path" intent extra, and loadImage decodes it downsampled. A template and mask pair comes from
 * TemplateSelectDialog (request 2). Each touch is fed to the scale detector and two other
 * detectors, and onTouch then rebuilds imageMatrix from the shared scale, rotation, translateX and
 * translateY fields. onCropImageButton builds the drawing caches of the three views and runs
 * CropSaveTask2 on a worker thread while a progress dialog is shown.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Arrays;


public class MyCropActivity extends Activity implements View.OnTouchListener{
	
	
	// UI elements
	int screenWidth;
	/**
	 * Filled from the display metrics in onCreate. A 320x480 screen selects a smaller decode
	 * target in loadImage and a fixed 218x300 template size.
	 */
	int screenHeight;
	/**
	 * The photo being positioned; setImageMatrix only affects its drawing when the view's scale
	 * type is MATRIX.
	 */
	ImageView cropImageView;
	ImageView faceTemplateView;
	ImageView maskImageView;	
	
	// Matrix for transformations applied to cropImageView
	private Matrix imageMatrix = new Matrix();
	
	// Attributes for cropImageView transformations (current and default values)
	float scale = 0.8f;
	/**
	 * rotation is in degrees about the centre of the scaled image. translateX and translateY give
	 * where that centre is placed in view pixels, and they are reset to half the scaled image size
	 * whenever an image is loaded.
	 */
	float rotation = 0f;
	float translateX = 0;
	float translateY = 0;
	
	// Touch event detectors
	private ScaleGestureDetector scaleDetector;
	private android.a.e rotateDetector;
	private android.a.b dragDetector;
	
	
	// Album directory and template dimensions
	File albumDir;
	/**
	 * Taken from the chosen template bitmap, or forced to 218x300 on a 320x480 screen.
	 */
	int	templateWidth;
	int templateHeight;
	
	// Dimensions of the loaded image
	private int imageHeight, imageWidth;
	
	// Image selector code
	static final int SELECT_IMAGE = 1;
	/**
	 * onActivityResult switches on the literal values 1 and 2, so changing these constants alone
	 * would break the match.
	 */
	static final int SELECT_TEMP = 2;
	int cropMode;
	
	// Progress dialog
	static ProgressDialog progressDialog;
	
	CropResultHandler2 cropHelper;
	

	// Ad
	InterstitialAd interstitialAd = null;
	
	/**
	 * Parallel arrays filled by loadAlbumFiles: index i of imagePaths, imageNames and imageFiles
	 * refers to the same directory entry.
	 */
	String [] imagePaths;
	private String[] imageNames;
	private File[] imageFiles;
	
	
	static String lastPath;
	
	
	/**
	 * Divides the longer side by reqSize and rounds to the nearest integer, so a 4000x3000 image
	 * with reqSize 1000 gives 4. Sides under half of reqSize give 0, which BitmapFactory treats
	 * like 1, so such images decode at full size. BitmapFactory also rounds non-powers of two
	 * down, so 3 acts as 2.
	 */
	private static int calculateInSampleSize(
		    BitmapFactory.Options options, int reqSize) {
		// Raw height and width of image
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		    if (width >= height) {
		        inSampleSize = Math.round((float)width / (float)reqSize);
		    }
		    else {
		        inSampleSize = Math.round((float)height / (float)reqSize);
		    }

		
		return inSampleSize;
	}
	
	
	/**
	 * Trims rows and columns whose pixels are all 0 (fully transparent black) from each edge and
	 * returns the rest through Bitmap.createBitmap. Rows are scanned first, and columns are then
	 * tested only within the kept rows. Example: a 10x10 bitmap with non-zero pixels only in rows
	 * 2–5 and columns 3–7 gives top 2, bottom 5, left 3, right 7, and a 5x4 result. A fully empty
	 * bitmap keeps its full bounds.
	 */
	public static Bitmap cropEmptyBorders(Bitmap bitmap) {
	    int height = bitmap.getHeight();
	    int width = bitmap.getWidth();
	    int topLimit = 0;
	    int bottomLimit = height - 1;
	    int leftLimit = 0;
	    int rightLimit = width - 1;

	    {
	        int[] emptyLine = new int[width];
	        Arrays.fill(emptyLine, 0);
	        int[] testLine = new int[width];
	        for (int i = 0; i < height; ++i) {
	            // Copies the whole row at y = topLimit into testLine, with the stride equal to the
	            // width.
	            bitmap.getPixels(testLine, 0, width, 0, topLimit, width, 1);
	            if (Arrays.equals(emptyLine, testLine) == false) {
	                break;
	            }
	            ++topLimit;
	        }
	        // All rows empty: start from the first row
	        if (topLimit >= height) {
	            topLimit = 0;
	        }
	        // Scans upward but stops above topLimit, so the top kept row always survives. In the
	        // all-empty case bottomLimit walks down to topLimit, and the check below restores it
	        // to the last row.
	        for (int i = height - 1; i > topLimit; --i) {
	            bitmap.getPixels(testLine, 0, width, 0, bottomLimit, width, 1);
	            if (Arrays.equals(emptyLine, testLine) == false) {
	                break;
	            }
	            --bottomLimit;
	        }
	        // No non-empty row found below the top limit
	        if (bottomLimit <= topLimit) {
	            bottomLimit = height - 1;
	        }
	    }
	    {
	        // Columns are compared only over the kept band of rows, so pixels above or below it
	        // cannot keep a column.
	        int nonEmptyHeight = bottomLimit - topLimit + 1;
	        int[] emptyLine = new int[nonEmptyHeight];
	        Arrays.fill(emptyLine, 0);
	        int[] testLine = new int[nonEmptyHeight];
	        for (int i = 0; i < width; ++i) {
	            // With width 1 and stride 1, this copies the column at leftLimit into testLine,
	            // one pixel per slot.
	            bitmap.getPixels(testLine, 0, 1, leftLimit, topLimit, 1, nonEmptyHeight);
	            if (Arrays.equals(emptyLine, testLine) == false) {
	                break;
	            }
	            ++leftLimit;
	        }
	        // All columns empty: start from the first column
	        if (leftLimit >= width) {
	            leftLimit = 0;
	        }
	        // Mirrors the bottom scan: it stops right of leftLimit, and the all-empty case falls
	        // back to the last column.
	        for (int i = width - 1; i > leftLimit; --i) {
	            bitmap.getPixels(testLine, 0, 1, rightLimit, topLimit, 1, nonEmptyHeight);
	            if (Arrays.equals(emptyLine, testLine) == false) {
	                break;
	            }
	            --rightLimit;
	        }
	        // No non-empty column found right of the left limit
	        if (rightLimit <= leftLimit) {
	            rightLimit = width - 1;
	        }
	    }
	    
	    // Limits are inclusive, hence the +1; left 3 and right 7 give a width of 5.
	    int newWidth = rightLimit - leftLimit + 1;
	    int newHeight = bottomLimit - topLimit + 1;
	    Bitmap res=Bitmap.createBitmap(bitmap, leftLimit, topLimit, newWidth, newHeight);
	    
	    
	    
	    return res;
	}
	
	
	/**
	 * Decodes in two passes. The first pass, with inJustDecodeBounds set, fills only outWidth and
	 * outHeight, and calculateInSampleSize uses them to pick a factor aiming at 400 px on a
	 * 320x480 screen and 1000 px elsewhere. The second pass decodes the pixels. If the file cannot
	 * be decoded, bitmap is null and getHeight throws, which both shown callers catch.
	 */
	private void loadImage(String imagePath) {
			
		
			// Attempt to open image from given path
			BitmapFactory.Options options = new BitmapFactory.Options();
			
			// Decode the image file into a Bitmap sized to fill the view
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			
			if(screenWidth==320&&screenHeight==480)
			{
				options.inSampleSize = calculateInSampleSize(options,400);	
				
			}
			else
			{
				options.inSampleSize = calculateInSampleSize(options,1000);
				
			}
			
		    // Must be cleared before the second decode, or decodeFile would again return no
		    // pixels.
		    options.inJustDecodeBounds = false;
		    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		    
		    
		    imageHeight = bitmap.getHeight();
			imageWidth=bitmap.getWidth();
			// Makes onTouch's translation term zero, so the image starts unshifted; for example, a
			// decoded 1000x750 image at scale 0.8 gives 400 and 300.
			translateX = imageWidth * scale / 2;
			translateY = imageHeight * scale / 2;
			
			cropImageView.setImageBitmap(bitmap);
		
		}
	
	/**
	 * Ensures a folder named after the app_name string exists at the external storage root, then
	 * records every entry's absolute path and name. When storage is not mounted, only a toast is
	 * shown, and listing happens only if albumDir was set by an earlier call.
	 */
	public void loadAlbumFiles() {		
		

	    	
	    	String state = Environment.getExternalStorageState();
		     
		         
		         if(!state.equals(Environment.MEDIA_MOUNTED))
		     {
		        Toast.makeText(MyCropActivity.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		     }
		     else
		     {
		        
		        // Locate the image folder in your SD Card  
		         albumDir = new File(Environment.getExternalStorageDirectory()
		              + File.separator + getString(R.string.app_name));
		        if (!albumDir.exists()) 
		         { 
		          albumDir.mkdirs();
		         }
		     }
	    	 	    	
			if(albumDir != null && albumDir.isDirectory())
			{
				imageFiles = albumDir.listFiles();
				// listFiles returns null on an I/O error; an empty array keeps the length checks
				// and loop below valid.
				if (imageFiles == null) {
					imageFiles = new File[0];
				}
				
				// Assign size of imagePaths array equal to number of images in the album directory
				imagePaths=new String[imageFiles.length];
				imageNames=new String[imageFiles.length];
				
				try
				{
					if (imageFiles.length == 0){
						Toast.makeText(getApplicationContext(), "Album Empty", Toast.LENGTH_LONG).show();
					}
				}catch (Exception e) {
				}
				
					for (int i=0; i<imageFiles.length; i++) {
						
						imagePaths[i] = imageFiles[i].getAbsolutePath();
						imageNames[i] = imageFiles[i].getName();
				}
				
			}
	    	
	    	
	    }
	
	/**
	 * Request 1 resolves the picked content URI to a file path through the MediaStore DATA column
	 * and passes it to loadImage. Request 2 maps the POSITION extra 0–19 to a matching template
	 * and mask drawable pair. Any failure along the way (no data, no extras, a cursor without a
	 * row, or an unmatched position whose bitmaps stay null) throws and ends in the same "Unable
	 * to load image" toast.
	 */
	@Override  
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {  
              
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		
		try
		{
	     
	     switch(requestCode) { 
	     case 1:    
	    	 
	    	 if (resultCode == RESULT_OK){
			        
	    		 if (imageReturnedIntent.getData()!=null)
		         {
		    		 
		    		 		Uri selectedImage = imageReturnedIntent.getData();
				            String filePath = "";
				 
				         // MEDIA GALLERY
				         if (imageReturnedIntent.getType() == null || imageReturnedIntent.getType().startsWith("image/")) {
				        	 
				        	 // Runs only for a null type or an image/ type; other types skip the
				        	 // lookup and leave filePath unset.
				        	 String[] filePathColumn = { MediaStore.Images.Media.DATA };
				        		Cursor cursor = getContentResolver().query(selectedImage,
				        		filePathColumn, null, null, null);
				        		try {
				        		cursor.moveToFirst();
				 
				        		int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				        		 filePath = cursor.getString(columnIndex);
				        		} finally {
				        		// The finally block releases the cursor even when the row lookup
				        		// throws. A null cursor makes this line throw into the outer
				        		// catch.
				        		cursor.close();
				        		}
				        		 
				         }
		    			
		    			loadImage(filePath);
		 			           
		         }
		            
	    	 }
	         break;  
	         
	         
	     case 2:
	    	 if (resultCode == RESULT_OK){   
		    	 
		    	 Bundle extras = imageReturnedIntent.getExtras();
		    	 Bitmap templateBitmap;
		    	 Bitmap maskBitmap;
		    	 // Position p selects the sha and sh drawables with suffix p+1. Any other value
		    	 // leaves both null, so getWidth below throws into the toast.
		    	 switch(extras.getInt("POSITION")) {
			     case 0:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha1);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh1);
			    	 break;
			     
			     case 1:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha2);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh2);	
			    	 break;
			     
			     case 2:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha3);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh3);
			    	 break;
			     
			     case 3:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha4);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh4);	
			    	 break;
			     
			     case 4:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha5);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh5);
			    	 break;
			     
			     case 5:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha6);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh6);
			    	 break;
			    	 
			     case 6:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha7);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh7);
			    	 break;
			    	 
			     case 7:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha8);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh8);
			    	 break;
			    	 
			     case 8:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha9);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh9);
			    	 break;
			    	 
			     case 9:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha10);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh10);
			    	 break;
			    	 
			     case 10:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha11);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh11);
			    	 break;
			    	 
			     case 11:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha12);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh12);
			    	 break;
			    	 
			     case 12:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha13);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh13);
			    	 break;
			    	 
			     case 13:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha14);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh14);
			    	 break;
			    	 
			     case 14:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha15);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh15);
			    	 break;
			    	 
			     case 15:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha16);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh16);
			    	 break;
			    	 
			     case 16:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha17);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh17);
			    	 break;
			    	 
			     case 17:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha18);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh18);
			    	 break;
			    	 
			     case 18:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha19);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh19);
			    	 break;
			    	 
			     case 19:
			    	 templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sha20);
			    	 maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sh20);
			    	 break;
			    	 
			     default:
			    	 maskBitmap = null;
			    	 templateBitmap = null;
			    	 break;
	    	 }
	    		 
	    		 templateWidth= templateBitmap.getWidth();
		         templateHeight= templateBitmap.getHeight();
		         
		         // Both bitmaps get the same fixed 218x300 size here, so template and mask match;
		         // elsewhere they are shown at their decoded size.
		         if(screenWidth==320&&screenHeight==480)
		         {
		        	 templateWidth = 218;
		        	 templateHeight = 300;
		        	 templateBitmap = Bitmap.createScaledBitmap(templateBitmap, templateWidth, templateHeight, true);
		        	 maskBitmap = Bitmap.createScaledBitmap(maskBitmap, templateWidth, templateHeight, true);
		         }
		         
		         faceTemplateView.setImageBitmap(templateBitmap);
		         maskImageView.setImageBitmap(maskBitmap);
	            
	    	 }
	         break;    
	     }
	     
	     
	     }catch(NullPointerException ex)
	     {
	    	 Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
	     }
	     catch(Exception ex)
	     {
	    	 Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
	     }
	    }

	 
	 public void onChangeImageButton(View v) { 
		  
	        Intent intent = new Intent(
	                Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

	        startActivityForResult(intent, SELECT_IMAGE);		 	
	 }
	 
	 /**
	  * Opens TemplateSelectDialog as an activity; its result is handled under SELECT_TEMP, which
	  * reads the POSITION extra.
	  */
	 public void onChangeTemplateButton(View v) { 
		  
		 
		 Intent intent = new Intent(this,TemplateSelectDialog.class);
		 
		 startActivityForResult(intent,SELECT_TEMP);
		 
		
	 }
	
	
	
	
	/**
	 * setResult(RESULT_CANCELED) is what the caller receives unless later code replaces it. The
	 * screen metrics are read before loadImage runs for the "path" extra, because loadImage picks
	 * its sample target from them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        
     // Interstitial Ad
		
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		this.interstitialAd.setAdListener(new InterstitialAdListener2(this, this));
        
        // Set the default result to same as CANCELLED
        setResult(Activity.RESULT_CANCELED);
        
        // Set default crop mode
        cropMode = 1;
        
        // Initialize UI elements
		cropImageView = (ImageView) findViewById(R.id.cp_img);
		faceTemplateView = (ImageView) findViewById(R.id.cp_face_template);
		maskImageView = (ImageView) findViewById(R.id.cp_imgmask);
		
		cropImageView.setOnTouchListener(this);
		
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
	    this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	    
	    screenHeight = displayMetrics.heightPixels;
	    screenWidth = displayMetrics.widthPixels;
	    
		// The first template's size seeds templateWidth and templateHeight. The template view is
		// set here only on a 320x480 screen, after scaling to 218x300.
		Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.sha1);
		
		templateWidth = bitmap.getWidth();
        templateHeight = bitmap.getHeight();
		
		if(screenWidth==320&&screenHeight==480)
        {
       	 
       	 templateHeight = 300;
       	 templateWidth = 218;
       	 bitmap = Bitmap.createScaledBitmap(bitmap, templateWidth , templateHeight ,true);
       	 faceTemplateView.setImageBitmap(bitmap);
       	 	
        }
		
		// A bundled drawable is shown until a photo loads, with translate values computed the same
		// way as in loadImage.
		bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.face_oblong);
		cropImageView.setImageBitmap(bitmap);
		imageHeight = bitmap.getHeight();
		imageWidth = bitmap.getWidth();
		translateX = imageWidth * scale / 2;
		translateY = imageHeight * scale / 2;
		
		// Initialize the imageMatrix used for transformations
		imageMatrix.postScale(scale, scale);
		cropImageView.setImageMatrix(imageMatrix);
		 
		// Initialize the touch event handlers
		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new CropScaleListener2(this, (byte) 0));
		rotateDetector = new android.a.e(getApplicationContext(), new RotateGestureListener(this, (byte) 0));
		dragDetector = new android.a.b(getApplicationContext(), new PanGestureListener(this, (byte) 0));
		
		
		cropHelper = new CropResultHandler2(this);
		
		Toast.makeText(this,"Select Photo from Gallery to Crop image",Toast.LENGTH_SHORT).show();
		

		
		// Load the intent
		Bundle extras = getIntent().getExtras();
		// A failed load from the "path" extra is swallowed, leaving the default drawable and its
		// translate values in place.
		if(extras!=null){
			
	        try{
	        	loadImage(extras.getString("path"));
	        	
	        	}
	        catch (Exception e) {
	        	
	        	 }
		}
		
	}
	
	
	
	
	/**
	 * Shows a non-cancelable spinner held in the static progressDialog field. It then enables the
	 * drawing caches of the photo, template and mask views on the calling thread before starting
	 * CropSaveTask2 on a new thread. Nothing in this method waits for that thread or dismisses the
	 * dialog.
	 */
	public void onCropImageButton(View view){
        
        progressDialog = new ProgressDialog(view.getContext());
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Cropping Image\nPlease Wait.....");
        
        progressDialog.show(); 
        
        cropImageView.buildDrawingCache(true);
        cropImageView.setDrawingCacheEnabled(true);
        
        faceTemplateView.buildDrawingCache(true);
        faceTemplateView.setDrawingCacheEnabled(true);
        
        maskImageView.buildDrawingCache(true);
        maskImageView.setDrawingCacheEnabled(true);
        
        
        Thread cropThread = new Thread(new CropSaveTask2(this));
        cropThread.start();
        
    }
	
	/**
	 * Back finishes the activity, which returns whatever result is currently set. Every key gets
	 * false, so this method never marks a key as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}
	
	/**
	 * Every event goes to all three detectors first, then the matrix is rebuilt from scratch. The
	 * steps are: scale about the origin, rotate about the scaled image's centre (transX, transY),
	 * then shift that centre to (translateX, translateY). Example: a 1000x750 image at scale 0.8
	 * has its centre at 400,300, so translateX 500 moves it 100 px right. Returning true consumes
	 * the event, so the view keeps receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		rotateDetector.a(event);
		dragDetector.a(event);
		
		float transX = this.imageWidth * scale/2;
		float transY = this.imageHeight * scale/2;
 
		imageMatrix.reset();
		imageMatrix.postScale(scale, scale);
		imageMatrix.postRotate(rotation, transX, transY);
		imageMatrix.postTranslate(translateX - transX, translateY - transY);
        ((ImageView) view).setImageMatrix(imageMatrix); 
        
		return true;
	}
	
	
}
