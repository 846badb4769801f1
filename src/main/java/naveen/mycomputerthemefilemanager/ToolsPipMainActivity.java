package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calculator.logic.CalculatorActivity;
import com.cube.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dravelor.SrMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ToolsPipMainActivity extends Activity{
/**
 * Assigned only inside onCreate's try block; the item click listener is attached to it after that
 * block ends.
 */
GridView gridView;
	int pendingCount=0;
	String[] labels={"","","",""};
	int []menuIcons={
			R.drawable.start,R.drawable.helpme,R.drawable.setlivewall,R.drawable.rateforme};
	String keyOne="h";
	String keyTwo="h";
	String keyThree="h";
	String keyFour="h";
	String keyFive="h";
	/**
	 * Default only: onCreate replaces it with getPackageName(), and this value survives only if
	 * that call throws.
	 */
	String packageName="com.example.mycomputerthemefilemanager";
	String imageUrlOne="http://images.example/one.jpg";
String imageUrlTwo="http://images.example/two.jpg";
String imageUrlThree="http://images.example/three.jpg";
String imageUrlFour="http://images.example/four.jpg";
	String imageUrlTen="http://images.example/ten.jpg";
	/**
	 * Stays null until onCreate creates it and gives it an ad unit, a first request and a
	 * listener.
	 */
	InterstitialAd interstitialAd=null;
	int pendingAction=0;
	
	
public void galery(View v){
	
}
public void nave(View v)
{

try {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("market://details?id="+"wala.islamic.darwazalockscreen"));
    startActivity(intent);
} catch (Exception e) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"wala.islamic.darwazalockscreen"));
    startActivity(intent);

}	
}
public void old(View v){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below for rootViewGroup and grid,
		// or those lookups return null.
		setContentView(R.layout.toolpipactivity_main);
        try {
        	 // getPackageName() gives the id the app is installed under, which later store links
        	 // and comparisons can rely on.
        	 packageName = getPackageName();	
		} catch (Exception e) {}
       
        // Runtime permission requests exist only from API 23; below that, storage access comes
        // from install-time grants, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
        	String[] permissionsfinal = null;

            int perm = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permthree = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> permissions = new ArrayList<String>();
            
            // Only permissions not yet granted are collected. For example, with write granted and
            // read denied, the list holds just READ_EXTERNAL_STORAGE, and only that permission is
            // requested.
            if (!(perm == PackageManager.PERMISSION_GRANTED)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!(permthree == PackageManager.PERMISSION_GRANTED)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

           // permissionsfinal stays null when both permissions are already granted, which makes
           // the length check below skip the request.
           if (!permissions.isEmpty()) {
                permissionsfinal = permissions.toArray(new String[permissions.size()]);
            }
            if (permissionsfinal != null && permissionsfinal.length > 0) {
                // Request code 100 tags this request in any permission result callback. The call
                // does not block, so onCreate goes on building the screen while the system dialog
                // is shown.
                ActivityCompat.requestPermissions(this, permissionsfinal, 100);
            }
        }
       
        
        
        
        // The banner is built in code rather than in the layout, so its unit id, BANNER size and
        // listener are all set before it is added and loaded.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdListener(new ToolsPipBannerAdListener(this));
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
       // Width fills the parent and height wraps the banner's own size.
       layout.addView(mAdView,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Enable the 'incomeLimit' and 'enableAwesomeSauce' extras.
        Bundle extras = new AdExtrasBuilder()
           .setIncomeLimit()
           .enableAwesomeSauce()
           .toBundle();
        // Create the Ad Request object.
        
        AdRequest adRequest = new AdRequest.Builder()
        		 
        		.addNetworkExtrasBundle(SampleAdapter.class, extras)
        		      
        	
        		.build();
        
        // loadAd runs after the view is attached and its listener is set, so callbacks for this
        // request go to ToolsPipBannerAdListener.
        mAdView.loadAd(adRequest);   
        // The interstitial uses a different ad unit string (ad_unit_id) from the banner
        // (ad_unit_idb), and it is given its own extras bundle and its own AdRequest.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
       
        // Enable the 'incomeLimit' and 'enableAwesomeSauce' extras.
        Bundle extras1 = new AdExtrasBuilder()
           .setIncomeLimit()
           .enableAwesomeSauce()
           .toBundle();
        // Create the Ad Request object.
        
        AdRequest adRequestthree = new AdRequest.Builder()
      		 
                
        		.addNetworkExtrasBundle(SampleAdapter.class, extras1)
        		      
        	
        		.build();
        // The load starts here and the listener is attached on the next line; both constructor
        // arguments of ToolsPipAdListener are this activity.
        interstitialAd.loadAd(adRequestthree);
        interstitialAd.setAdListener(new ToolsPipAdListener(this,this));         
        
       
        // Every icon is decoded here at once, so all 34 bitmaps are in memory before the grid
        // appears. The numbering skips myDrawable29, so myDrawable30 follows myDrawable28.
        Bitmap myDrawable1 = BitmapFactory.decodeResource(
		        this.getResources(),R.drawable.mycrop);
	             
	    Bitmap myDrawable2 = BitmapFactory.decodeResource(
		                this.getResources(),R.drawable.mytxtphoto);
	                // Create object of bitmap class and decode
		                // the resource into the class
	    Bitmap myDrawable3 = BitmapFactory.decodeResource(
			                this.getResources(),R.drawable.myhandsfreecrop2);
     	                // Create object of bitmap class and decode
			                // the resource into the class
	    Bitmap myDrawable4 = BitmapFactory.decodeResource(
				                this.getResources(),R.drawable.mydairy);
				                // Create object of bitmap class and decode
					                // the resource into the class
	    Bitmap myDrawable5 = BitmapFactory.decodeResource(
			                this.getResources(),R.drawable.mycreations);
			                // Create object of bitmap class and decode
				                // the resource into the class
		    Bitmap myDrawable6 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mytxtcreate);
    						                // Create object of bitmap class and decode
							                // the resource into the class
		    Bitmap myDrawable7 = BitmapFactory.decodeResource(
					                this.getResources(),R.drawable.myhindi);
					                // Create object of bitmap class and decode
						                // the resource into the class
		    Bitmap myDrawable8 = BitmapFactory.decodeResource(
				                this.getResources(),R.drawable.myspeaktimer);
				                // Create object of bitmap class and decode
					                // the resource into the class
		    Bitmap myDrawable9 = BitmapFactory.decodeResource(
			                this.getResources(),R.drawable.myresumemaker);
			                // Create object of bitmap class and decode
				                // the resource into the class
		    Bitmap myDrawable10 = BitmapFactory.decodeResource(
					                this.getResources(),R.drawable.mypdf);
					                // Create object of bitmap class and decode
						                // the resource into the class
					    Bitmap myDrawable11 = BitmapFactory.decodeResource(
							                this.getResources(),R.drawable.mydailer);
							                // Create object of bitmap class and decode
								                // the resource into the class
					    
					    Bitmap myDrawable12 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mysmsshortcut);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable13 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myappshare);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable14 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myappbackup);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable15 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mywalpaper);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable16 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mycompass);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    
					    Bitmap myDrawable17 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mygifmaker);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable18 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myblur);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable19 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myglowpaint2);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable20 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mytexttospeak2);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    
					    Bitmap myDrawable21 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myvideoeditor);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable22 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myimagestovideo);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable23 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mymusiceditor);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable24 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myphotocollage);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    
					    Bitmap myDrawable25 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mynameringtone);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    
					    Bitmap myDrawable26 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myvideoshortcut);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable27 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myrecorder);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    
					    Bitmap myDrawable28 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myspeakreminder);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable30 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.mytextomp3);
						                // Create object of bitmap class and decode
							                // the resource into the class
					    Bitmap myDrawable31 = BitmapFactory.decodeResource(
						                this.getResources(),R.drawable.myaudioshortcuts);
						                // Create object of bitmap class and decode
							                // the resource into the class
					  
					    Bitmap myDrawable32 = BitmapFactory.decodeResource(
						    		this.getResources(),R.drawable.scientific);
					    
					    Bitmap myDrawable33 = BitmapFactory.decodeResource(
					    		this.getResources(),R.drawable.colorslwp);
					    Bitmap myDrawable34 = BitmapFactory.decodeResource(
					    		this.getResources(),R.drawable.screenrecorder);
					    Bitmap myDrawable35 = BitmapFactory.decodeResource(
					    		this.getResources(),R.drawable.photocube);
	 
					    
	// Insertion order sets each item's position, from 0 for 'Crop Tool Custom Shape' to 33 for
	// 'Photo Cube LWP'. launchTool's numbers follow this order: 'Scientific Calculator' is the
	// 31st entry, position 30, and launchTool maps 30 to CalculatorActivity.
	ArrayList<ToolItem>gridArray=new ArrayList<ToolItem>();
	gridArray.add(new ToolItem(myDrawable1,"Crop Tool Custom Shape"));
	gridArray.add(new ToolItem(myDrawable2,"Text on Photo"));
	gridArray.add(new ToolItem(myDrawable3,"Hands Free Crop"));
	gridArray.add(new ToolItem(myDrawable4,"Dairy/Notepad"));
	gridArray.add(new ToolItem(myDrawable5,"My Creation"));
	gridArray.add(new ToolItem(myDrawable6,"Text Editor"));
	gridArray.add(new ToolItem(myDrawable7,"Type in Indian Languages"));
	gridArray.add(new ToolItem(myDrawable8,"Speak Time Notifier"));
	gridArray.add(new ToolItem(myDrawable9,"Resume Maker"));
	gridArray.add(new ToolItem(myDrawable10,"Pdf Scaner"));
	gridArray.add(new ToolItem(myDrawable11,"Dial Shortcuts"));
	gridArray.add(new ToolItem(myDrawable12,"SMS Shortcuts"));
	gridArray.add(new ToolItem(myDrawable13,"Apk Share"));
	gridArray.add(new ToolItem(myDrawable14,"App Backup Restore"));
	gridArray.add(new ToolItem(myDrawable15,"Live Wallpaper"));
	gridArray.add(new ToolItem(myDrawable16,"Compass"));
	gridArray.add(new ToolItem(myDrawable17,"Gif Maker"));
	gridArray.add(new ToolItem(myDrawable18,"Blur Photo"));
	gridArray.add(new ToolItem(myDrawable19,"Glow Painting"));
	gridArray.add(new ToolItem(myDrawable20,"Text to Speak"));
	
	// These two 'Coming Soon' entries are positions 20 and 21, which launchTool handles with empty
	// branches.
	gridArray.add(new ToolItem(myDrawable21,"Coming Soon"));
	gridArray.add(new ToolItem(myDrawable22,"Coming Soon"));
	gridArray.add(new ToolItem(myDrawable23,"Audio Editor to Make Ring tone"));
	gridArray.add(new ToolItem(myDrawable24,"Photo/Collage Editor"));
	gridArray.add(new ToolItem(myDrawable25,"My Name Ringtone"));
	gridArray.add(new ToolItem(myDrawable26,"Video Shortcut"));
	gridArray.add(new ToolItem(myDrawable27,"Audio Record"));
	gridArray.add(new ToolItem(myDrawable28,"Speak Reminder"));
	gridArray.add(new ToolItem(myDrawable30,"Text to Audio Maker"));
	gridArray.add(new ToolItem(myDrawable31,"Audio Shortcut"));
	
	// Positions 30 to 33 run calculator, colors wallpaper, screen recorder and photo cube;
	// launchTool has branches for 30, 32 and 33.
	gridArray.add(new ToolItem(myDrawable32,"Scientific Calculator"));
	
	gridArray.add(new ToolItem(myDrawable33,"Colors Wallpaper"));
	gridArray.add(new ToolItem(myDrawable34,"Screen Recorder"));
	gridArray.add(new ToolItem(myDrawable35,"Photo Cube LWP"));
     // Any exception from finding the grid or building ToolGridAdapter is caught and ignored, so
     // onCreate carries on to the listener line below.
     try{
		gridView=(GridView)findViewById(R.id.grid);
		
	    ToolGridAdapter adapter=new ToolGridAdapter(this, R.layout.grid_single_tool,gridArray);
	    gridView.setAdapter(adapter);
	    
	    }
	    catch(NullPointerException ne)
	    {
	    }
	    
	    
	    catch(Exception e){}
	    // ToolsPipItemClickListener receives this activity, and it is set after the adapter.
	    gridView.setOnItemClickListener(new ToolsPipItemClickListener(this));
        
        
        
	
		
		 }

	
    public void sms(View v){
    }
   
public void world(View v){
	
	
	String buklink="com.wala.worldcup";
    try {
 	   String url="market://details?id="+buklink;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);
} catch (Exception e) {
    String url="https://play.google.com/store/apps/details?id="+buklink;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);

}
}
/**
 * Back calls finish() directly. Every key, Back included, makes this method return false, so the
 * framework treats the event as not handled here.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		finish();
			}
	return false;
	}

/**
 * Opens this app's own listing, using the runtime package name so the link matches the id the app
 * is installed under.
 */
public void rates(View v){
   
	String buklink=getPackageName();
    try {
 	   String url="market://details?id="+buklink;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);
} catch (Exception e) {
    String url="https://play.google.com/store/apps/details?id="+getPackageName();
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);

}
}
	
	/**
	 * Maps a tool number to an Intent for one activity class and starts it. Each start is wrapped
	 * so that an ActivityNotFoundException, such as for an activity missing from the manifest, is
	 * swallowed and nothing opens. The tests for 30 and 32, the test for 33, and the chain from 29
	 * down are separate if statements. Because every tested value is distinct, at most one branch
	 * runs for any number. Numbers with no branch, such as 31, and the empty branches 20 and 21
	 * start nothing.
	 */
	public final void launchTool(int toolNum)
	{
		if (toolNum==30)
		{
			try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, CalculatorActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==32)
		{
			try {
        		startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, SrMainActivity.class));
			}
			catch (ActivityNotFoundException anf){}
		}
		if (toolNum==33)
		{
			try {
        		startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, MainActivity.class));
			}
			catch (ActivityNotFoundException anf){}
		}
		// Branches 29 and 25 open the same RingAudiPickerMainActivity. Only 25 adds paramName
		// 'ring', so 29 starts that screen without the extra.
		if (toolNum==29)
		{
			try {
				startActivity(new Intent()
				.setClass(ToolsPipMainActivity.this, RingAudiPickerMainActivity.class));
				}
				catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==28)
		{
			try {
				Intent intent = new Intent()
				.setClass(ToolsPipMainActivity.this, TexttoSpeechMainActivity.class);
				// TexttoSpeechMainActivity is opened by three numbers that differ only in
				// paramName: 28 passes 'mp3', 24 passes 'ring' and 19 passes 'txt'.
				intent.putExtra("paramName", "mp3");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==27)
		{
			try {
				
				Intent intent = new Intent()
				.setClass(ToolsPipMainActivity.this, ReminderTextTimetoSpeak.class);
				// Branch 27 here and branch 26 with RecordingActivity both send paramName 'ring'
				// to their target.
				intent.putExtra("paramName", "ring");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==26)
		{
			try {
				
				Intent intent = new Intent()
				.setClass(ToolsPipMainActivity.this, RecordingActivity.class);
				intent.putExtra("paramName", "ring");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==25)
		{
			try {
				Intent intent = new Intent()
				.setClass(ToolsPipMainActivity.this, RingAudiPickerMainActivity.class);
				intent.putExtra("paramName", "ring");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==24)
		{
			try {
				
				Intent intent = new Intent()
				.setClass(ToolsPipMainActivity.this, TexttoSpeechMainActivity.class);
				intent.putExtra("paramName", "ring");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==23)
		{
			try {
		        Intent intent = new Intent()
    		    .setClass(ToolsPipMainActivity.this, com.simplecropimage.MainActivity.class);
		        // Branches 23 and 1 both open com.simplecropimage.MainActivity with 'pips' set to
		        // 'college', so the two numbers produce the same Intent.
		        intent.putExtra("pips","college");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==22)
		{
			try {
				startActivity(new Intent()
				.setClass(ToolsPipMainActivity.this, AudioEditMainActivity.class));
				}
				catch (ActivityNotFoundException anf){}
		}
		
		else if (toolNum==21)
		{
			// coming soon
			
		}
		else if (toolNum==20)
		{
			// coming soon
		}
		else if (toolNum==19)
		{
			try {
				Intent intent = new Intent()
				.setClass(ToolsPipMainActivity.this, TexttoSpeechMainActivity.class);
				intent.putExtra("paramName", "txt");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==18)
		{
			try {
				startActivity(new Intent()
				.setClass(ToolsPipMainActivity.this, GlStartActivity.class));
				}
				catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==17)
		{
			
			try {

				 
            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, BlrSplashActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==16)
		{
			try {

				 
            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, GfMainActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
			
		}
		else if (toolNum==15)
		{
			
			try {
			startActivity(new Intent()
		    .setClass(ToolsPipMainActivity.this, CompassMainActivity.class));
			}
			catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==13)
		{
			try {
				   
            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, BKAppBackupActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==12)
		{
			try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, SHMainActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==11)
		{
			try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, SPSMSActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==10)
		{
			try {
 				startActivity(new Intent()
   		    .setClass(ToolsPipMainActivity.this, SPDialActivity.class));
				}
				catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==9)
		{
try {
				 
            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, PFMainActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==8)
		{
			try {
			
            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, RMFirstActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==7)
		{
			try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, STCustomsettings.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		
		else if (toolNum==0)
		{
			// Numbers 0 to 13, except 14, open the screens behind the first grid entries in order.
			// For example, 0 opens CropSplashActivity for 'Crop Tool Custom Shape' and 2 opens
			// HandsFreeSplashActivity for 'Hands Free Crop'.
			try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, CropSplashActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
		}
		else if (toolNum==2)
		{
			try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, HandsFreeSplashActivity.class));
				}
    		    catch (ActivityNotFoundException anf){}
			
		}
		 else if (toolNum==1)
		 {
			 try {
		        Intent intent = new Intent()
   		    .setClass(ToolsPipMainActivity.this, com.simplecropimage.MainActivity.class);
		        intent.putExtra("pips","college");
				startActivity(intent);
				}
				catch (ActivityNotFoundException anf){}
		 }
	
		 
		 else if (toolNum==6)
		 {
			 try {

            	startActivity(new Intent()
    		    .setClass(ToolsPipMainActivity.this, MainActivityT.class));
				}
    		    catch (ActivityNotFoundException anf){}
		 }
		  else if (toolNum==5)
		  {
			  
			 try {
		        	                 
         	startActivity(new Intent()
 		    .setClass(ToolsPipMainActivity.this, TxtGfMainActivity.class));
			}
		    catch (ActivityNotFoundException anf){}
		 }
		 else if (toolNum==4)
		 {
			 try {

		        	startActivity(new Intent()
 		    .setClass(ToolsPipMainActivity.this, FrLoadTree.class));
			}
		    catch (ActivityNotFoundException anf){}
		 }
		 else if (toolNum==3)
		 {
			 try {
				 			 
                startActivity(new Intent()
 		    .setClass(ToolsPipMainActivity.this, DryDatabase.class));
			}
		    catch (ActivityNotFoundException anf){}
		 }
		 else if (toolNum==134)
		 {
			
			String buklink=getPackageName();
		    try {
		 	   String url="market://details?id="+buklink;
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse(url));
		    startActivity(intent);
		} catch (Exception e) {
		    String url="https://play.google.com/store/apps/details?id="+getPackageName();
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse(url));
		    startActivity(intent);

		}
	}
		 
		 else if(toolNum==14)
		 {
			// Declared outside the try so that both version paths and the chooser fallback can
			// reuse the same Intent object.
			Intent intent = null;
			// The outer catch swallows any exception from either path, including one thrown by the
			// chooser fallback inside the inner catch.
			try {
			
			// From API 16 the system can be asked to preview one named wallpaper service. The
			// ComponentName pairs this class's Java package name with KissWallpaper's canonical
			// class name.
			if (Build.VERSION.SDK_INT >= 16) {
			intent = new Intent();
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
			new ComponentName(ToolsPipMainActivity.class.getPackage().getName(), KissWallpaper.class.getCanonicalName()));
			try {
			// Uses request code 0. If no activity handles the change action, the same intent is
			// resent with the chooser action and still carries the component extra.
			startActivityForResult(intent, 0);
			} catch (ActivityNotFoundException anf) {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent);
			}
			} else {
			// Below API 16 only the general live wallpaper chooser is opened. The toast is shown
			// only if that startActivity call did not throw.
			try
			{
			intent = new Intent();
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent);
			Toast.makeText(getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
			}
			catch(ActivityNotFoundException nfe)
			{
			}
			}
			}
			catch(Exception e)
			{
			}
						
		 }
	}
	
}
