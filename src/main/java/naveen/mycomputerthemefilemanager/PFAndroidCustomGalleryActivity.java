/*
 * Manages a folder of images on external storage and shows them as a grid of thumbnails.
 * loadImages rebuilds the parallel imagePaths and thumbnails lists and gives the grid a new
 * adapter, and deleteImage and saveImage call it after changing the folder. onActivityResult
 * routes results by request code: a gallery pick is resolved to a file path and previewed in
 * ImagePreviewDialog, and a crop result's bitmap is passed as PNG bytes to PFImageEditActivity.
 * onCreate hands this activity to the button and grid listeners and, on API 23 and later, requests
 * camera and storage permissions.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PFAndroidCustomGalleryActivity extends Activity {

   	/**
   	 * Index-aligned: entry i of imagePaths is the file whose 500x500 thumbnail is entry i of
   	 * thumbnails, which is also grid position i.
   	 */
   	ArrayList imagePaths ;
    ArrayList thumbnails ;

     
    Button addButton;
    Button createButton;
    Button previewButton;
    GridView photoGrid;
    File photoFile;
    Bitmap selectedBitmap;
    /**
     * Set by a gallery pick (request 3); request 1 decodes from it, and request 2 deletes the file
     * at its path.
     */
    private Uri imageUri;
    
    // image path variables
    File[] imageFiles;
    String selectedPath = "";
    int pickMode = 1;
     
    
    public final String appTag = "MyCustomApp";
    public String photoName = "photo.jpg";
    
    private Uri cropUri;
    File cropFile;
    
   
    /**
     * Read once when the activity is created; the two folder strings are appended to it.
     */
    String storageRoot = Environment.getExternalStorageDirectory().toString();
    String imageDir = "/MyComputer ForU/MyPDFScanner/Images";
    String pdfDir = "/MyComputer ForU/MyPDFScanner/Pdf";
    
    /**
     * Set to true only when both permissions were already granted in onCreate on API 23 and later;
     * otherwise it stays false.
     */
    public Boolean permissionGranted = false;
    
    
    /**
     * Divides the longer side by 1000 and rounds, so 3000x2000 gives 3 and an image with both
     * sides under 500 gives 0.
     */
    static int calculateInSampleSize(BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        if (width >= height) {
            return Math.round(width / 1000.0f);
        }
        return Math.round(height / 1000.0f);
    }

    
    /**
     * Each file is decoded at full size and squeezed to 500x500 without keeping its aspect ratio.
     * A file that throws while decoding or scaling is logged and skipped before either list is
     * changed, so the two lists stay aligned.
     */
    final void loadImages(){
         
    	 imagePaths = new ArrayList();
         thumbnails = new ArrayList();
         
         File imgDir = new File(storageRoot, imageDir);
         if (imgDir.isDirectory()) {
              
             imageFiles = imgDir.listFiles();
              
             for (int i = 0; imageFiles != null && i < imageFiles.length; i++) {
                  
             	try{
                     Bitmap myBitmap = BitmapFactory.decodeFile(imageFiles[i].getAbsolutePath());        	
                     Bitmap out = Bitmap.createScaledBitmap(myBitmap, 500, 500, false);
                     thumbnails.add(out);
                 	 imagePaths.add(imageFiles[i].getAbsolutePath());

             	}
                    catch(Exception ex)
                    {
                    	Log.v("====="+ex, imageFiles[i].getName()+"="+i);
                    }

             }
         }
		try {
		 	photoGrid.clearDisappearingChildren();
		} catch (Exception e) {
		}
	 

        
        // The grid is looked up again and given a new adapter over the fresh thumbnails list,
        // which is how changes reach the screen.
        photoGrid = (GridView) findViewById(R.id.PhoneImageGrid);
        photoGrid.setAdapter(new ImageAdapter(PFAndroidCustomGalleryActivity.this, thumbnails));
         
         
    	
    }
    
    void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3);
    }
    
    /**
     * position is a grid index, which matches imagePaths because the adapter is built from the
     * aligned thumbnails. After deleting, both lists are rebuilt from disk rather than edited.
     */
    void deleteImage(int position) {
        File imgDir = new File(storageRoot + imageDir);
        if (imgDir.isDirectory()) {
            String[] names = imgDir.list();
            new File((String) imagePaths.get(position)).delete();
            imagePaths = new ArrayList();
            thumbnails = new ArrayList();
            photoGrid.invalidate();
            loadImages();
        }
    }
    
    /**
     * Writes the bitmap as JPEG at quality 90 under Image-n, with n from 0 to 9999 redrawn until
     * the name is free. The extension depends on whether imageDir ends in ".png", which with its
     * shown value gives ".jpg", and the retry loop keeps it. A write failure is only printed, and
     * the grid is reloaded either way.
     */
    void saveImage(Bitmap bitmap) {
        File imgDir = new File(storageRoot + imageDir);
        imgDir.mkdirs();
        int number = new Random().nextInt(10000);
        String fileName = imageDir.endsWith(".png") ? "Image-" + number + ".png" : "Image-" + number + ".jpg";
        File file = new File(imgDir, fileName);
        while (file.exists()) {
            file = new File(imgDir, "Image-" + new Random().nextInt(10000) + fileName.substring(fileName.lastIndexOf('.')));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            Log.v("Sdcard", "Saved");
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadImages();
    }
     
  
    /**
     * Only RESULT_OK results are handled; all others are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
         
        if (resultCode == RESULT_OK) {
             
            switch(requestCode) {
            // If decoding from imageUri throws, the dialog still opens with the previous
            // selectedBitmap.
            case 1 :
            	try {
					selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
				} catch (Exception e) {
					e.printStackTrace();
				}
             
               new PhotoChooserDialog(PFAndroidCustomGalleryActivity.this, PFAndroidCustomGalleryActivity.this).show();
                break;
                 

                 
            // The "data" bitmap is re-encoded as PNG at quality 100 so it can travel to
            // PFImageEditActivity as a byte-array extra. The file at imageUri's path is then
            // deleted if it exists.
            case 2 :
                // Get cropped bitmap from extras
                Bundle extras = intent.getExtras();
                            if (extras != null) {
                                            Bitmap bitmap = extras.getParcelable("data");
                                            Log.v("=====", String.valueOf(bitmap));
                                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                            byte[] byte_arr = stream.toByteArray();
                                            Intent viewIntent = new Intent(PFAndroidCustomGalleryActivity.this, PFImageEditActivity.class);
                                            viewIntent.putExtra("image", byte_arr);
                                            startActivity(viewIntent);
                            }
                            final File file = new File(imageUri.getPath());
                            if (file.exists()) {
                                            file.delete();
                                            
                            }
                            break;
                              
                 
            // Resolves the picked URI through the MediaStore DATA column and decodes the file. Any
            // failure breaks out before ImagePreviewDialog is shown.
            case 3 :
                // Load the picked image from the gallery
            	imageUri = intent.getData();
                
                try {
                	
                	String[] filePathColumn = { MediaStore.Images.Media.DATA };
           		 
             		Cursor cursor = getContentResolver().query(imageUri,
             		filePathColumn, null, null, null);
             		try {
             		cursor.moveToFirst();
      
             		int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                	selectedPath = cursor.getString(columnIndex);
             		} finally {
             			if (cursor != null) cursor.close();
             		}
                    selectedBitmap = BitmapFactory.decodeFile(selectedPath);
                    pickMode = 1;

                	
                } catch (Exception e) {
    				e.printStackTrace();
    				break;
    			}
                
                new ImagePreviewDialog(PFAndroidCustomGalleryActivity.this, PFAndroidCustomGalleryActivity.this).show();
                                
                break;

                 
            // On failure, errors are ignored and selectedBitmap keeps its previous value.
            case 100 :
     
	            if (requestCode == 100 && resultCode == RESULT_OK) {
	                try {                	
	                	
	                	selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cropUri);
	                	
	                } catch (Exception e) {
	 
	                }
	            }
                break;
                  
            // The decoded bitmap is discarded; only the toast follows.
            case 1034 :
  
            	 if (requestCode == 1034) {
            		 if (resultCode == RESULT_OK) {
							BitmapFactory.decodeFile(photoFile.getAbsolutePath());
							Toast.makeText(this, "Picture wasn taken!", Toast.LENGTH_SHORT).show();
            		 }else {
            		           Toast.makeText(this, "Picture wasn't taken!", Toast.LENGTH_SHORT).show();
            		          
            		}
            	 }
                 
                break;
                  
            }
                         
        } 
         
    }
     
    /**
     * loadImages runs before the permission request below, using the views found just above.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.pfcropedimageview);
        
    
        
        imagePaths = new ArrayList();
        thumbnails = new ArrayList();
        
        addButton =(Button) findViewById(R.id.add);
        createButton =(Button) findViewById(R.id.create);
        photoGrid =(GridView) findViewById(R.id.PhoneImageGrid);
        previewButton =(Button) findViewById(R.id.preview);
        
        loadImages();
        
        // The missing ones of CAMERA and WRITE_EXTERNAL_STORAGE are requested together under code
        // 100. The answer arrives through the permission callback, not through onActivityResult.
        if (Build.VERSION.SDK_INT >= 23) {

            String[] requirePermissionStr = null;
        	int permissionCamera = android.support.v4.app.ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
            int permissionSdCard =android.support.v4.app.ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
            }
            if (permissionSdCard != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (!listPermissionsNeeded.isEmpty()) {
                requirePermissionStr = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            }

            if (requirePermissionStr!=null && requirePermissionStr.length > 0) {
                android.support.v4.app.ActivityCompat.requestPermissions(this, requirePermissionStr,100);
            }
            else
            	permissionGranted = true;
            
            
}
        
        
        addButton.setOnClickListener(new AddClickListener(this));
        createButton.setOnClickListener(new CreateClickListener(this));
        previewButton.setOnClickListener(new PreviewClickListener(this));
       
        
        photoGrid.setOnItemClickListener(new ItemClickListener(this));
        photoGrid.setOnItemLongClickListener(new ItemLongClickListener(this));
        
        
        
        // create a file to save the image
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        	cropFile = new File(Environment.getExternalStorageDirectory(), "docscan_crop.jpg");
        else
        	cropFile = new File(getFilesDir(), "docscan_crop.jpg");
    }
    
    
}
