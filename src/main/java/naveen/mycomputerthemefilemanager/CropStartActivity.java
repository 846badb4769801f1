/*
 * Lets the user pick a photo from the gallery or the camera, then opens MyCropActivity with the
 * chosen file's path in the "path" extra. onCreate chooses a fixed output file, on external
 * storage when it is mounted and in app-private storage otherwise, and wires the two pick buttons
 * to listeners. onActivityResult handles request code 12 by resolving the returned content URI to
 * a file path through MediaStore, and request code 1 by using the fixed output file. Any failure
 * while handling a result shows a toast.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CropStartActivity extends Activity {

	ImageView pickFromGallery;
	ImageView pickFromCamera;
	
	Uri imageUri;
	File imageFile;
	
	protected void onActivityResult( int requestCode , int resultCode  , Intent data ){
		
		super.onActivityResult(requestCode, resultCode, data);
	
		
		try{
			
			// The two request checks are separate ifs, but their codes differ, so at most one
			// branch runs for each result.
			if( requestCode == 12 ){
		
			if( resultCode == Activity.RESULT_OK ){
		    if (data  != null) {
		        
		    	// Get the Image from data
		    	
		    	Uri selectedImage = data.getData();
		    	// The DATA column holds the file system path of the image's MediaStore row.
		    	String[] filePathColumn = { MediaStore.Images.Media.DATA };
		 
		    	// Get the cursor
		    	Cursor cursor = getContentResolver().query(selectedImage,
		                filePathColumn, null, null, null);
		    	// The finally closes the cursor even when reading the column or starting
		    	// MyCropActivity throws.
		    	try {
		    	// Move to first row
		    	cursor.moveToFirst();
		 
		    	int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
		        String imgDecodableString = cursor.getString(columnIndex);
		        
		        Intent code = new Intent( this , MyCropActivity.class );
		        
		        code.putExtra( "path" , imgDecodableString  );
		        
		        this.startActivity(code);			        
				overridePendingTransition(R.anim.topin, R.anim.bottom_out);
				// This branch finishes the activity after launching the crop screen, while the
				// camera branch below leaves it open underneath.
				finish();
		    	} finally {
		    	cursor.close();
		    	}
		    	
		    }
			}
			 
			}if( requestCode == 1 && resultCode == Activity.RESULT_OK ){
				
				try {
					// The returned bitmap is discarded and I/O errors are only printed, so the
					// crop screen still opens with imageFile's path.
					MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
		    	Intent code = new Intent( this , MyCropActivity.class );
		    	
		        code.putExtra( "path" , imageFile.getPath() );
		        startActivity( code );
				
			}
		}catch(Exception ex ){
			// Any exception from either branch ends here, such as a null cursor or a missing
			// column, and shows a toast.
			Toast.makeText( this , "Could not open the selected image" , Toast.LENGTH_SHORT ).show();
			
			
		}
		
		
	}
	
	@Override
	public void onBackPressed(){
		
		super.onBackPressed();
		// Called after super.onBackPressed so that the exit uses these animations.
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
		
	}
	
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState ){
		
		// full screen
		
		
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN , 
		WindowManager.LayoutParams.FLAG_FULLSCREEN );
	
		setContentView( R.layout.crop_activity_start );
		
		super.onCreate(savedInstanceState);		
		
		// Init
		
		pickFromCamera = (ImageView)findViewById( R.id.PickFromCamera ) ;
		pickFromGallery = (ImageView)findViewById( R.id.PickFromGallery );
		
		// Both locations use the same file name, and the path is rebuilt on every onCreate, so it
		// stays the same if the activity is recreated while the camera is open.
		if ( Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState() ) ) {            
			this.imageFile =
					new File( Environment.getExternalStorageDirectory(), "docscan_crop.jpg" );
        } else {
    		this.imageFile = new File( getFilesDir(), "docscan_crop.jpg");    		
        }
		
		// Set Listeners
		
		pickFromCamera.setOnClickListener( new PickCameraListener( this ) );		
		pickFromGallery.setOnClickListener( new PickGalleryListener( this ) );
		
	
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
	 
		return super.onOptionsItemSelected(item);
	}

	
}
