/*
 * Note editor screen with a ruled text body, which can be filled from a file named by the
 * launching intent's 'path' extra. Its save, clear, share and delete buttons get listener classes
 * that each receive this activity. The intent's edit mode and database value go into public static
 * fields that other code can read without a reference to this instance. On Back it starts loading
 * an interstitial ad and finishes.
 */
package naveen.mycomputerthemefilemanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class TxtDryEditNote extends Activity {
	LinearLayout editLayout;
	LinearLayout newLayout;
	SharedPreferences prefs;
	/**
	 * Text placed in the body when editMode is 1, replacing anything loaded from a file.
	 */
	public static String defaultText="hi";
	InterstitialAd interstitialAd=null;
	public static String sendDatabase;
	/**
	 * Static, so it outlives this activity. An extras bundle without 'edit' gives 0. When the
	 * intent has no extras at all, the lookup below throws, the exception is swallowed, and the
	 * value from an earlier launch remains.
	 */
	public static int editMode;
	TextView titleView;
	TxtDryEditNote$LineEditText bodyEditor;
	String filePath="";
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{super.onCreate(savedInstanceState);
	Context cont = getApplicationContext();
	@SuppressWarnings("deprecation")
	int screenSizecod = cont.getResources().getConfiguration().screenLayout;
	@SuppressWarnings("deprecation")
	int screenSize = cont.getResources().getConfiguration().screenLayout;
	setContentView(R.layout.txtdryeditnote_edit);
    interstitialAd=new InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
    interstitialAd.setAdListener(new TxtDryEditAdListener(this,this));         
    bodyEditor=(TxtDryEditNote$LineEditText)findViewById(R.id.body);
    editLayout=(LinearLayout)findViewById(R.id.editlayout);
    newLayout=(LinearLayout)findViewById(R.id.newlayout);
    titleView=(TextView)findViewById(R.id.textView1);
    // Starting state shows the body and the new-note layout and hides the edit-note layout and
    // title; edit mode 1 later applies the same state.
    editLayout.setVisibility(View.INVISIBLE);
    newLayout.setVisibility(View.VISIBLE);
    titleView.setVisibility(View.INVISIBLE);
    bodyEditor.setVisibility(View.VISIBLE);
    Bundle extras=null;
    extras = getIntent().getExtras();

	// File text fills the body only when the intent has extras. The path string is passed to
	// FileTextReader as given, together with this activity.
	if (extras != null) {
	filePath=extras.getString("path");
	FileTextReader xs = new FileTextReader(this);
	String filevalues = xs.readText(filePath);
	bodyEditor.setText("hi");
	bodyEditor.setText(filevalues);
	}
    

    
    try {
    	Bundle extras1 = getIntent().getExtras();
  	   editMode = extras1.getInt("edit");
  	   sendDatabase=extras1.getString("dbsend");
  	
	}
   catch(Exception e){}
    
	    
    Button save=(Button)findViewById(R.id.save);
    Button clear=(Button)this.findViewById(R.id.clear);
    Button share=(Button)this.findViewById(R.id.share);
    Button discard=(Button)this.findViewById(R.id.delete);
    // The second call replaces the first, so prefs ends up bound to the 'backGround' preferences
    // file.
    prefs = getSharedPreferences("colour", 0);   
 	prefs = getSharedPreferences("backGround", 0);   
 	
 	int courseEditTextBG = prefs.getInt("bg", 0);
 
 		
 		
 	
 	bodyEditor.setBackgroundResource(R.drawable.n8);
 	bodyEditor.setLinkTextColor(Color.RED);
    
  
    // Runs after the file load, so edit mode 1 overwrites any loaded text with defaultText.
    if(editMode==1) {
    	
    	   editLayout.setVisibility(View.INVISIBLE);
    	   newLayout.setVisibility(View.VISIBLE);
    	   titleView.setVisibility(View.INVISIBLE);
    	   bodyEditor.setVisibility(View.VISIBLE);
    	   bodyEditor.setText(defaultText);
    	   
       }
    save.setOnClickListener(new TxtDryEditSaveListener(this));
	clear.setOnClickListener(new TxtDryEditClearListener(this));
	share.setOnClickListener(new ShareClickListener2(this));
	discard.setOnClickListener(new TxtDryEditDeleteListener(this));}
	
	/**
	 * Back only requests the interstitial load, using the same extras setup as the main screen,
	 * and finishes at once; whatever happens after loading is left to TxtDryEditAdListener. Every
	 * key makes this method return false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			Bundle extras = new AdExtrasBuilder()
			   .setIncomeLimit()
			   .enableAwesomeSauce()
			   .toBundle();
			AdRequest adRequest = new AdRequest.Builder()
			
			.addNetworkExtrasBundle(SampleAdapter.class, extras)
			      
			
				.build();
			interstitialAd.loadAd(adRequest);
			
			finish();
			
			}
		return false;
		}
	 @Override
		protected void onResume() {
			super.onResume();
		
		}
		
}
