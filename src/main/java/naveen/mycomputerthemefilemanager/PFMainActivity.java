/*
 * Home screen that creates the image and PDF folders, shows a banner ad, wires its buttons to
 * listener objects and drives a pick, crop and edit flow. A picked image's Uri arrives in
 * onActivityResult under CGALLERY and is kept in cropImageUri. startCrop then hands it to an
 * external crop activity: directly when only one is installed, or through a chooser dialog when
 * several are. The cropped bitmap returned under RESULT_CROP is re-encoded as PNG bytes and passed
 * to PFImageEditActivity. cropImageUri is saved and restored across recreation, so it survives
 * while another app is in front.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PFMainActivity extends Activity {
	
	
	/**
	 * Request codes matched in onActivityResult. startCrop sends RESULT_CROP, so the crop result
	 * is recognised by it.
	 */
	private static final int CGALLERY = 3;
	private static final int RESULT_CROP = 2;
	private static final int CCROP = 1;
	
	String externalStorageRoot = Environment.getExternalStorageDirectory().toString();
	String imageFolderPath = "/MyComputer ForU/MyPDFScanner/Images";
	String pdfFolderPath = "/MyComputer ForU/MyPDFScanner/Pdf";
	
    /**
     * Uri of the image to crop. It is set from a gallery result, read by startCrop and by the
     * crop-result cleanup, and kept in the saved instance state.
     */
    Uri cropImageUri;

    // Called when the crop-app chooser is cancelled: the picked image is no longer wanted.
    static void onCropCancelled(PFMainActivity activity) {
        activity.cropImageUri = null;
    }
	
	/**
	 * Looks up every activity that answers the CROP action for images. It sends each one
	 * cropImageUri with a 1:1 aspect, an 800x900 output and return-data, so the cropped bitmap
	 * comes back inside the result intent.
	 */
	private void startCrop(){
        ArrayList<LaunchItem> list = new ArrayList<LaunchItem>();
        //list used to store extra app information for drop down
        // Find the apps that can handle the crop action
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List<ResolveInfo> cropAppsInfo = getPackageManager().queryIntentActivities(intent, 0);
        int apps_count = cropAppsInfo.size();
        if( apps_count == 0 ){
            //no image crop app was found
            Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();
        }
        else{
            // Point the crop intent at the selected image
            intent.setData(cropImageUri);
            // Set crop properties
            intent.putExtra("outputX", 800);
            intent.putExtra("outputY", 900);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // scale the result and return it as intent data
            intent.putExtra("scale", true);
            intent.putExtra("return-data", true);
            // With one crop app the intent is made explicit and started at once. With several,
            // each app gets its own explicit copy of the intent, with a label and icon for the
            // dialog list.
            if( apps_count == 1){
                // Only one crop app found, so start directly
                Intent i = new Intent(intent);
                ResolveInfo singleAppInfo = cropAppsInfo.get(0);
                i.setComponent(new ComponentName(singleAppInfo.activityInfo.packageName, singleAppInfo.activityInfo.name));
                startActivityForResult(i, RESULT_CROP);
            }
            else{
                // Found multiples crop apps apps, show in drop down 
                for(ResolveInfo app : cropAppsInfo){
                    LaunchItem item = new LaunchItem();
                    item.label = getPackageManager().getApplicationLabel(app.activityInfo.applicationInfo);
                    item.icon = getPackageManager().getApplicationIcon(app.activityInfo.applicationInfo);
                    // A copy per item keeps each component separate; reusing one intent would
                    // leave every item pointing at the last app set.
                    item.launchIntent = new Intent(intent);
                    item.launchIntent.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
                    list.add(item);
                }

                LaunchItemAdapter adapter = new LaunchItemAdapter(getApplicationContext(), list);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Choose Crop App");
                // Picking an entry is handled by ResolveChooserListener over the same list, and
                // cancelling the dialog goes to CancelDeleteListener.
                builder.setAdapter(adapter, new ResolveChooserListener(this,list));
                builder.setOnCancelListener(new CancelDeleteListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
	}
	
	
	@Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent work){

		// Only RESULT_OK results are acted on; a cancelled or failed pick or crop falls through
		// and leaves cropImageUri as it was.
		switch(resultCode){

            case RESULT_OK:
                
            	switch(requestCode){

            		case RESULT_CROP:
                        
                        
                        Bundle extras = work.getExtras();
                        // The crop app returns the bitmap as the "data" parcelable because
                        // return-data was requested. If it is absent, no edit screen opens, but
                        // the source file is still removed below.
                        if ( extras != null && extras.getParcelable("data") != null) {

                        	Bitmap photo = extras.getParcelable("data");

            		        Log.v("=====",String.valueOf(photo));
            		        
            		        ByteArrayOutputStream stream = new ByteArrayOutputStream();
            		        // PNG keeps the crop lossless in transfer; the byte array goes in the
            		        // "image" extra that PFImageEditActivity decodes in its onCreate.
            		        photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            		        byte[] byteArray = stream.toByteArray();
            		        
            		        Intent intent = new Intent(PFMainActivity.this, PFImageEditActivity.class);
            		        intent.putExtra("image", byteArray);
            		        startActivity(intent);
                           
                        }
                        
                        // Deletes the file at cropImageUri's path once the crop is back, whether
                        // or not a bitmap arrived.
                        File file = new File(cropImageUri.getPath());
                        if(file.exists()){
                        	file.delete();
                        }
                    break;
            		
                    
            		case CGALLERY:
            			// The gallery result carries the chosen image's Uri, which must be stored
            			// before startCrop reads it.
            			cropImageUri = work.getData();
            			startCrop();
            			break;
            			
            		case CCROP:
            			// CCROP reuses whatever cropImageUri already holds.
            			startCrop();
            			break;	
                    
            		default:
            			
            			break;
            	}
                
                
                break;
            default:
                break;
        }
        
	}
	
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so the Uri survives if the activity is recreated while the crop app is showing;
		// onCreate reads it back.
		outState.putParcelable("cropImageUri", cropImageUri);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// savedInstanceState is null on a fresh start, which leaves cropImageUri null until a
		// gallery result sets it.
		if (savedInstanceState != null) {
			cropImageUri = savedInstanceState.getParcelable("cropImageUri");
		}
		setContentView(R.layout.pfmain);
		
		
		/* folder generation */
		File imageFolder = new File(externalStorageRoot,imageFolderPath);
		// Both folders are created up front. The edit and gallery screens write into and list the
		// images folder.
		if(!imageFolder.exists()){
			imageFolder.mkdirs();
		}
		File pdfFolder = new File(externalStorageRoot,pdfFolderPath);
		if(!pdfFolder.exists()){
			if(!pdfFolder.mkdirs()){
		        Log.e("TravellerLog :: ", "Problem creating Image folder");
			}
		}
		/* folder generation ends */

		/* Ad Integration */
		AdView mAdView = new AdView(this);
		// The banner's ad unit id comes from a string resource, and the view is added to the root
		// layout before loadAd starts fetching.
		String adMobId = getResources().getString(R.string.ad_unit_idb);
		mAdView.setAdUnitId(adMobId);
		mAdView.setAdSize(AdSize.BANNER);
		LinearLayout relLayout = (LinearLayout)findViewById(R.id.rootViewGroup);	
		mAdView.setAdListener(new BannerAdListener3(this));
		RelativeLayout.LayoutParams adParams = 
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		relLayout.addView(mAdView, adParams);
		/* Ad Integration ends */

		
		/* AdMob Integration */
		Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class,extras).build();
		
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		/* AdMob Integration ends */

		
		/* Launch Activity */
		final Button galleryButton = (Button)findViewById(R.id.gallery);
		// Each button's action lives in a separate listener class that is given this activity.
		galleryButton.setOnClickListener(new GalleryOpenListener(PFMainActivity.this));


		final Button cameraButton = (Button)findViewById(R.id.take_picture);
		cameraButton.setOnClickListener(new PdfListOpenListener(PFMainActivity.this));

		
		final Button aboutButton = (Button)findViewById(R.id.about);
		aboutButton.setOnClickListener(new AboutSectionOneListener(PFMainActivity.this));

		final Button helpButton = (Button)findViewById(R.id.help);
		helpButton.setOnClickListener(new AboutSectionTwoListener(PFMainActivity.this));

		/* Launch activity ends */
		
	
	}
	
	
}
