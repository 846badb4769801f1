/*
 * Manages a folder of images under "/MyComputer ForU/GifScaner/Images" on external storage. It
 * shows 500x500 thumbnails in a grid and encodes all of the folder's images into one GIF saved a
 * level above. Images are cropped through an installed crop app, and the result goes to
 * GfImageEditActivity as PNG bytes. The static helpers take the activity as a parameter so
 * listeners can call them. imagePaths and bitmaps are parallel lists that are rebuilt together by
 * loadImages.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GfAndroidCustomGalleryActivity extends Activity {
    
	InterstitialAd interstitialAd = null;
	/**
	 * Only loadImages and onCreate use this field; the other helpers spell out the same path as a
	 * literal, so changing it here does not move them.
	 */
	public static String imageFolderPath = "/MyComputer ForU/GifScaner/Images";

	int selectedIndex = 0;
	/**
	 * Parallel to bitmaps: both get an entry only after a file is decoded and scaled, so index i
	 * in each refers to the same file and matches a grid position.
	 */
	ArrayList imagePaths;
	ArrayList bitmaps;
	GridView imageGrid;
	Button addButton, createButton;
	File[] imageFiles;
	/**
	 * Appends to the current lists, so callers reset both lists first, as deleteImage does. A file
	 * that fails to decode throws inside the try, is only logged and is left out of both lists.
	 * Scaling to a fixed 500x500 ignores aspect ratio. The adapter is replaced even when the
	 * folder is missing.
	 */
	final void loadImages() {
		File folder = new File(Environment.getExternalStorageDirectory(), imageFolderPath);
		if ( folder.isDirectory() ) { 
			imageFiles = folder.listFiles();
			for (int i=0;imageFiles != null && i<imageFiles.length;i++){
				try {
					Bitmap b = BitmapFactory.decodeFile(imageFiles[i].getAbsolutePath());
					Bitmap b2 = Bitmap.createScaledBitmap(b, 500, 500, false);
					bitmaps.add(b2);
					imagePaths.add(imageFiles[i].getAbsolutePath());
					
				} catch (Exception e) {
					Log.v("=====", imageFiles[i].getName()+"="+i);
				}
			}
				
		}
				
		imageGrid.setAdapter(new ImageAdapter(this, bitmaps));		
	}
	/**
	 * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; the caller owns
	 * them.
	 */
	private static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	// Deletes the image at the given position and reloads the grid.
	static void deleteImage(GfAndroidCustomGalleryActivity activity, int position) {
		File folder = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU/GifScaner/Images");
		if ( folder.isDirectory() ) {
			String[] children = folder.list();
			// The position indexes imagePaths, which matches the grid order because both come from
			// the same loadImages pass.
			new File((String) activity.imagePaths.get(position)).delete();
			activity.imagePaths = new ArrayList();
			activity.bitmaps = new ArrayList();
			activity.imageGrid.invalidate();
			activity.loadImages();
		}
	}

	/**
	 * The GIF goes to GifScaner/<name>.gif, outside the Images folder, so it never becomes a frame
	 * of a later GIF. Any failure, including one from buildGifBytes, is reported by a toast and a
	 * false return.
	 */
	static boolean saveGif(GfAndroidCustomGalleryActivity activity, String name) {
		try {
			byte[] gifBytes = buildGifBytes();
			FileOutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString()
					+ "/MyComputer ForU/GifScaner/" + name + ".gif");
			output.write(gifBytes);
			output.close();
			Toast.makeText(activity.getApplicationContext(),
					Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/GifScaner/" + name
					+ ".gif", Toast.LENGTH_SHORT).show();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(), "Could not create GIF", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	static Uri clearCropUri(GfAndroidCustomGalleryActivity activity) {
		activity.cropUri = null;
		return null;
	}

	private File cropOutputFile;
	Uri cropUri;
	/**
	 * A crop must have a source first: cropUri is expected to be set, as the PHOTO_SELECTED result
	 * does. With no crop app only a toast appears. With one app it starts directly for
	 * PHOTO_CROPPED. With several, each app gets its own copy of the intent aimed at its
	 * component, listed in a chooser dialog. The extras ask for a 400x400 square returned as a
	 * bitmap in "data".
	 */
	private void cropImage() {
		// Use existing crop activity.
		final ArrayList<LaunchItem> cropAppList = new ArrayList <LaunchItem>();
		Intent photoPickerIntent = new Intent("com.android.camera.action.CROP");
		photoPickerIntent.setType("image/*");
		List<ResolveInfo> cropAppsList = getPackageManager().queryIntentActivities(photoPickerIntent, 0);
		
		int size = cropAppsList.size();
		if ( size == 0 ) {
			Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();
			return;
		} else {
			
			photoPickerIntent.setData(cropUri);
			photoPickerIntent.putExtra("outputX", 400);
			photoPickerIntent.putExtra("outputY", 400);
			photoPickerIntent.putExtra("aspectX", 1);
			photoPickerIntent.putExtra("aspectY", 1);
			photoPickerIntent.putExtra("scale", true);
			photoPickerIntent.putExtra("return-data", true);
			if ( size == 1 ) {
				Intent i = new Intent(photoPickerIntent);
				ResolveInfo ri = cropAppsList.get(0);
				i.setComponent( new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
				startActivityForResult(i, PHOTO_CROPPED);
			} else {
				
				for (ResolveInfo ri : cropAppsList) {
					LaunchItem cai = new LaunchItem();
					cai.label = getPackageManager().getApplicationLabel(ri.activityInfo.applicationInfo);
					cai.icon = getPackageManager().getApplicationIcon(ri.activityInfo.applicationInfo);
					cai.launchIntent = new Intent(photoPickerIntent);
					cai.launchIntent.setComponent( new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
					cropAppList.add(cai);
				}
				
				LaunchItemAdapter cropAppAdapter = new LaunchItemAdapter(getApplicationContext(), cropAppList); 
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Choose Crop App");
				builder.setAdapter( cropAppAdapter, new CropAppSelectListener( this, cropAppList ));
				builder.setOnCancelListener( new CropDialogCancelListener(this) );
				AlertDialog cropAppDialog = builder.create();
				cropAppDialog.show();
			}
		}
	}

	static void openFile(GfAndroidCustomGalleryActivity activity, String path) {
		Log.v("------", path);
		File file = new File(path);
		String mimeType = MimeTypeMap.getSingleton()
				.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(".gif"));
		if (mimeType == null) {
			mimeType = "*/*";
		}
		if (Build.VERSION.SDK_INT >= 23) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(FileProvider.getUriForFile(activity, "com.example.mycomputerthemefilemanager.provider", file),
					mimeType);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), mimeType);
			activity.startActivity(intent);
		}
	}

	/**
	 * Only direct children are deleted. The activity finishes only when the folder exists.
	 */
	static void deleteAllImages(GfAndroidCustomGalleryActivity activity) {
		File folder = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU/GifScaner/Images");
		if ( folder.isDirectory() ) {
			String[] children = folder.list();
			for (int i = 0; i < children.length; i++) {
				new File(folder, children[i]).delete();
			}
			activity.finish();
		}
	}

	/**
	 * Request codes for the picker, crop and camera results. onActivityResult also handles code 1
	 * for copying into cropOutputFile.
	 */
	private static final int PHOTO_SELECTED = 4;
	private static final int PHOTO_CROPPED = 5;
	private static final int CAMERA_PHOTO_TAKEN = 6;
	static String tempPath = "";
	
	/**
	 * Each readable image in the folder becomes a frame at 70% of its size, e.g. 1000x800 becomes
	 * 700x560, and unreadable files are skipped. Frames follow listFiles order. If the folder is
	 * missing, listFiles returns null and file.length throws, which saveGif catches.
	 */
	static byte[] buildGifBytes() {
        ArrayList images = new ArrayList();
        String path=Environment.getExternalStorageDirectory().toString()+"/MyComputer ForU/GifScaner/Images";
        Log.d("Files", "Path: " + path);
        File f = new File( path );        
        File file[] = f.listFiles();
        Log.d("Files", "Size: "+ file.length);
        for (int i=0; i < file.length; i++)
        {
          Log.d("Files", "FileName:" + file[i].getAbsolutePath());
          Bitmap bmp = BitmapFactory.decodeFile( file[i].getAbsolutePath() );
          if (bmp == null) continue;
          Matrix matrix = new Matrix();
          int w = bmp.getWidth();
          int h = bmp.getHeight();
          int width = (int) ( w * 0.7 );
  		  int height = (int) ( h * 0.7 );
  		  Bitmap b2 = Bitmap.createScaledBitmap(bmp, width, height, true);
          images.add( b2 );
        }
        
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GifEncoder encoder = new GifEncoder();
		encoder.prepare();
		encoder.start(baos);
		
		for (Object var : images) {
		    encoder.addFrame((Bitmap) var);
		}
		
        // finish writes the end of the GIF stream, so it must come before toByteArray.
        encoder.finish();

        return baos.toByteArray();
    }

	static void openCropActivity(GfAndroidCustomGalleryActivity activity) {
		activity.startActivity(new Intent(activity, GfMyCropActivity.class));
		activity.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Cancelled or failed results are ignored, and super is called only for successful ones.
		if (resultCode == RESULT_OK) { 
			switch ( requestCode ) {
			case PHOTO_CROPPED:
				// The returned bitmap is sent to the editor as lossless PNG bytes, where the
				// quality value has no effect. The file behind cropUri is then deleted.
				Bundle extras = data.getExtras();
	            if ( extras != null ) {
	                Bitmap photo = extras.getParcelable("data");
	                Log.v("=====",photo+"");
	                ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    			photo.compress(Bitmap.CompressFormat.PNG, 100, baos);
	    			byte[] photoByites = baos.toByteArray();
	    			Intent i = new Intent(this, GfImageEditActivity.class);
	    			i.putExtra("image", photoByites );
	    			startActivity(i);
	            }	    					
				File f = new File(cropUri.getPath());
                if (f.exists()) {
                    f.delete();
                }
				break;
			// Crops whatever cropUri already points to.
			case CAMERA_PHOTO_TAKEN:
				
				cropImage();
				break;
			case PHOTO_SELECTED:
				cropUri = data.getData();						
				cropImage();
				break;
			case 1:
				// try-with-resources closes both streams, because copyStream does not.
				try (InputStream in = getContentResolver().openInputStream(data.getData());
						FileOutputStream output = new FileOutputStream(cropOutputFile)) {
					copyStream(in, output);
				} catch (Exception e) {
					Log.e("GfAndroidCustomGallery", "Could not copy image", e);
					Toast.makeText(this, "Could not copy image", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		} 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gfcropedimageview);
        
		// The images folder is created before loadImages reads it; a failure is only logged.
		File folder = new File(Environment.getExternalStorageDirectory(), imageFolderPath);

        // create the folder
        if ( !folder.exists() && !folder.mkdirs() ) { 
            Log.e("TravellerLog :: ", "Problem creating Image folder"); 
        }

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId( getResources().getString(R.string.ad_unit_id) );
		Bundle extras4 = new AdExtrasBuilder()
				.setIncomeLimit()
				.enableAwesomeSauce()
				.toBundle();

		AdRequest adRequest4 = new AdRequest.Builder()
				.addNetworkExtrasBundle(SampleAdapter.class, extras4)
				.build();
		interstitialAd.loadAd(adRequest4);
		interstitialAd.setAdListener( new GalleryInterstitialAdListener( this, this ) );
		
		// Both lists must exist before loadImages appends to them.
		imagePaths = new ArrayList();
		bitmaps = new ArrayList();
		
		addButton = (Button)findViewById(R.id.add);
		createButton = (Button)findViewById(R.id.create);
		
		imageGrid = (GridView)findViewById(R.id.PhoneImageGrid);
		
		loadImages();
		addButton.setOnClickListener(new AddImageClickListener(this));

		createButton.setOnClickListener(new CreateGifClickListener(this));
		
		imageGrid.setOnItemClickListener( new ImageItemClickListener2(this));
	
		imageGrid.setOnItemLongClickListener(new ImageItemLongClickListener(this));

        // The crop copy target is on external storage when it is mounted, otherwise in the app's
        // internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
        	cropOutputFile = new File(Environment.getExternalStorageDirectory(), "docscan_crop.png");
        } else {
        	cropOutputFile = new File(getFilesDir(), "docscan_crop.png");
        }
        
	}

}
