/*
 * Lists saved notes from a private SQLite database and shows their count and today's date.
 * onCreate starts loading an interstitial ad and creates the notes table if needed. It then copies
 * the first column of every row into the static notes list and binds that list to the ListView
 * through an ArrayAdapter. Taps on list items and on the add button go to listeners that receive
 * this activity. onResume refreshes the adapter and the count from the same list, and onDestroy
 * closes the open cursor and the database.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DryDatabase extends Activity {
    
	ArrayAdapter notesAdapter;
	
	/**
	 * Static, so a single list is shared in the process, and each onCreate replaces it with a
	 * fresh one.
	 */
	public static ArrayList notes;
	TextView countLabel;
	TextView dateLabel;
	ListView notesList;
	
	SQLiteDatabase database;
	Cursor cursor;
	Cursor tempCursor;
	
	public static int noteCount;
	public static int selectedPosition;
		
	SharedPreferences prefs;
	
	InterstitialAd interstitialAd = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	

        super.onCreate(savedInstanceState);
        
        Context context = getApplicationContext();
		
		int screenLayout_1 = context.getResources().getConfiguration().screenLayout;
		
		screenLayout_1 = context.getResources().getConfiguration().screenLayout;
        setContentView( R.layout.drydatabase );
        
        interstitialAd = new InterstitialAd( this );
	    interstitialAd.setAdUnitId( getResources().getString( R.string.ad_unit_id ) );
	    AdExtrasBuilder keywordsBuilder = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce();
		Bundle keywordBundle  = keywordsBuilder.toBundle();
		
		AdRequest adRequest = (new AdRequest.Builder())
		.addNetworkExtrasBundle(SampleAdapter.class, keywordBundle).build();
	    // Start loading the ad now so that it is ready when it is needed.
	    interstitialAd.loadAd( adRequest );
	    interstitialAd.setAdListener( new DatabaseAdListener( this ,this ) );
	    
	    prefs = getSharedPreferences( "db" , 0 );
	    
        Button continueButton  = (Button)findViewById( R.id.add );
        
		notes = new ArrayList();
		
		countLabel = (TextView)findViewById( R.id.textView1 );
		
		dateLabel = (TextView)findViewById( R.id.textView2 );
		
		notesList = (ListView)findViewById( R.id.listView1);
		
		
		try{
			// Intialize the Database
			
			// Create a new DB				
			database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
			
			// Create a table
			database.execSQL("create  table if not exists notes(note varchar,notenum varchar);");
			
			// The cursor stays open after loading and is closed only in onDestroy.
			cursor = database.rawQuery("Select * from notes" , null );
			cursor.moveToFirst();
			// On an empty table, moveToFirst finds no row and the first getString throws. The
			// catch below then leaves notes empty, so the count shows 0.
			do{
				
				// Appending "" turns a NULL note into the text "null".
				notes.add( cursor.getString(0) + ""  );
				
			}while( cursor.moveToNext() );
						
		}catch(Exception ex  ){
								 	
			 
		}
		
	
				
		// The adapter wraps the notes list itself, so later changes to the list show up after
		// notifyDataSetChanged.
		notesAdapter = new ArrayAdapter( this, R.layout.drycustom , R.id.custtext ,  notes  );			
		notesList.setAdapter( notesAdapter );
		
			
					
		int count = notes.size();
		
		if( count == 0 ){
			
			countLabel.setText( "0" );
			
		}else{
			
			// The label shows the number of loaded rows, so three notes display as "3".
			countLabel.setText( String.valueOf( count ) );		
			
		}
		countLabel.setTextColor( Color.WHITE );
		
		// Gives the day and month as two digits each, followed by a four-digit year, separated by
		// hyphens.
		SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );
		
		String date = sdf.format( new Date() );
		
		dateLabel.setText( date );
		dateLabel.setTextColor( Color.WHITE );
		
		notesList.setOnItemClickListener( new NoteItemClickListener( this ) );
		continueButton.setOnClickListener(  new AddNoteClickListener( this )  );
		
		
			
		
			
	}
		
	
	@Override
	protected void onDestroy(){
		
		// The cursor is closed before the database it was read from.
		if( cursor != null ){
			cursor.close();
		}
		if( database != null ){
			database.close();
		}
		super.onDestroy();
		
	}
	
	@Override
	public boolean onKeyDown( int key , KeyEvent event ){
		
		if( key == KeyEvent.KEYCODE_BACK  ){
			
			// If the interstitial has not finished loading, back just finishes the activity
			// without showing an ad.
			if( interstitialAd.isLoaded() ){
		    	// The ad was loaded.  
		    	interstitialAd.show();
		    	
		    }
			
			this.finish();
			
		}
				
	    return false;
				
	}	 
	
	
	
	protected void onResume(){
		
		super.onResume();
		
		// Runs after onCreate and again on every return, so changes made to the static list while
		// the activity was paused reach both the list view and the count.
		if( !notesAdapter.equals(null)  ){
			notesAdapter.notifyDataSetChanged();		
			int count = notes.size();
			if( count == 0 ){
				
				countLabel.setText( "0" );
				
			}else{
				countLabel.setText( String.valueOf( count ) );		
				
			}
			countLabel.setTextColor( Color.WHITE );
		}
		
	}
	
	
	
	
	 
}
