/*
 * Holds the lookup tables and the screen for writing nine Indian scripts, or plain English, with
 * Latin letters, and lets the user copy, share, mail or text the result. onCreate builds three
 * tables per language (standalone vowels, consonants and vowel signs) and registers them in
 * languageSelection under the spinner's label plus "v", "c" or "d". It then attaches a
 * TransliteratingWatcher to the edit box and runs an InputTransliterator over a sample text,
 * giving both this activity and so the fields they can reach: language1, the tables, preName,
 * postName and the lists. The spinner only rewrites language1, which picks the tables used by
 * later lookups. A banner ad and an interstitial are loaded at start, and the back key shows the
 * interstitial before the activity ends.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity is its own spinner listener by declaration, but onCreate ends up giving the spinner
 * an anonymous listener, so the interface methods at the bottom only satisfy the type.
 */
public class MainActivityT extends Activity implements AdapterView.OnItemSelectedListener  {
	AdView adView;
	
	/**
	 * Stays null until onCreate assigns it, and onKeyDown dereferences it without a check, so it
	 * relies on onCreate having run.
	 */
	InterstitialAd interstitial=null;
	int res=0;
	BufferedReader br=null;
	/**
	 * Consonant table for English: onCreate maps each ASCII letter a to z and A to Z to itself, so
	 * English letters come back unchanged.
	 */
	HashMap engMap = new HashMap(); 
	/**
	 * Each language has three tables that share one romanisation: VovelMap for vowels standing
	 * alone, CosMap for consonants and MatrasMap for vowel signs. Keys are case-sensitive, so "t"
	 * and "T" can give different letters. The raw HashMap type accepts any key or value; onCreate
	 * puts only String to String entries.
	 */
	HashMap hiVovelMap = new HashMap(); 
	HashMap hiCosMap = new HashMap(); 
	HashMap hiMatrasMap = new HashMap(); 
	
	HashMap knVovelMap = new HashMap(); 
	HashMap knCosMap = new HashMap(); 
	HashMap knMatrasMap = new HashMap(); 
	
	HashMap taVovelMap = new HashMap(); 
	HashMap taCosMap = new HashMap(); 
	HashMap taMatrasMap = new HashMap(); 
	
	HashMap maVovelMap = new HashMap(); 
	HashMap maCosMap = new HashMap(); 
	HashMap maMatrasMap = new HashMap(); 
	
	HashMap teVovelMap = new HashMap(); 
	HashMap teCosMap = new HashMap(); 
	HashMap teMatrasMap = new HashMap(); 
	
	/**
	 * English has no script vowels: onCreate gives each of these two tables a single entry from
	 * the empty key to the empty value, leaving engMap to carry every letter.
	 */
	HashMap enVovelMap = new HashMap(); 
	HashMap enMatrasMap = new HashMap(); 
	
	HashMap banVovelMap = new HashMap(); 
	HashMap banCosMap = new HashMap(); 
	HashMap banMatrasMap = new HashMap(); 
	
	HashMap punVovelMap = new HashMap(); 
	HashMap punCosMap = new HashMap(); 
	HashMap punMatrasMap = new HashMap(); 
	
	HashMap orVovelMap = new HashMap(); 
	HashMap orCosMap = new HashMap(); 
	HashMap orMatrasMap = new HashMap(); 
	
	HashMap guVovelMap = new HashMap(); 
	HashMap guCosMap = new HashMap(); 
	HashMap guMatrasMap = new HashMap(); 
	
	/**
	 * Index of all 30 tables (10 languages times v, c and d), filled at the end of onCreate and
	 * also handed whole to the help screen. The raw tables go in unchecked, so the String to
	 * String type is held only by what onCreate puts in them.
	 */
	HashMap<String, HashMap<String, String>> languageSelection = new HashMap<String, HashMap<String, String>>();

	String language;
	/**
	 * Folder created under external storage in onCreate, with a tmp folder inside it.
	 */
	String dirName = "telugu-message";
	String bhasa="";
	String preName="";
	String postName="";
	String filteredVal="";
	/**
	 * Each reset method puts back this same starting value, so a change here must be repeated in
	 * but, but1, but2 and resetverriable.
	 */
	String lastKey="strrrr";
	int ind =0;
	int last=0;
	int cur=0;
	String prev="";
	String curr="";
	String inputLanage="";
	/**
	 * onCreate clears this list and seeds it with two single-space entries, while every reset
	 * method replaces it with an empty list and does not seed it again.
	 */
	ArrayList inputList=new ArrayList();
	ArrayList previousList=new ArrayList();
	ArrayList historyList=new ArrayList();
	int previousLang=0;
	int previousLen=0;
	/**
	 * Spinner labels; each must equal a language prefix in languageSelection, because language1
	 * takes its value from the selected label. The reset methods rebuild the same array, but the
	 * adapter keeps the array it was given in onCreate.
	 */
	String[] bhashaItems = {"Hindi","Oriya","Bangla","Gujarati","Kannada","Malayalam","Tamil","Telugu","Punjabi","English"};
	/**
	 * Starts as "Hindi", the first spinner label, so lookups before any selection use the Hindi
	 * tables.
	 */
	String language1="Hindi";
	int len;
	String fileName;
	String baseName;
	String lastLetter;
	String extraText;
	TextView resultText;
	/**
	 * Never assigned in this class, so it is still null when onCreate passes it to setTypeface.
	 */
	Typeface textFont;
	Spinner spinner;
	String output;
	EditText inputText;
	int rowc;
	String strText;
	String tmpDir;
	String externalStorageDir;

	/**
	 * The one typed list among the state fields; each reset swaps in a new empty list.
	 */
	ArrayList<String> pendingList=new ArrayList<String>();

	String selection;
	/**
	 * Button handler taking the clicked View, copying whatever the result view R.id.texts shows
	 * rather than preName and postName. The toast is raised before the copy is made.
	 */
	public void copyText(View view) {
		
		Toast.makeText(getApplicationContext(),
                "Copy to clipboard", 1000).show();
		ClipboardManager clip=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		 clip.setPrimaryClip(ClipData.newPlainText("label", ((TextView) findViewById(R.id.texts)).getText().toString()));
	}

	

	public void saveText(View view) {
	}
	
	
	
	/**
	 * Opens the help screen with the current language name and the full table index; putExtra
	 * accepts the HashMap as a Serializable.
	 */
	public void helpText(View view) {

		Intent intent = new Intent(this, HelpMainActivityT.class);
        intent.putExtra("paramName", language1); 
        intent.putExtra("tables", languageSelection);
        startActivity(intent);		
		
	}
	
	/**
	 * Shares preName followed by postName, padded with one space on each side, through the system
	 * chooser; with both empty the shared text is two spaces.
	 */
	public void shareText(View view) {

		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, " "+preName + postName+" ");
		startActivity(Intent.createChooser(intent, "Share via"));

	}
	
	/**
	 * Uses the same space-padded text as both the subject and the body.
	 */
	public void sendMail(View view) {

		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setData(Uri.parse("mailto:"));
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, " ");
		intent.putExtra(Intent.EXTRA_SUBJECT, " "+preName + postName+" ");
		intent.putExtra(Intent.EXTRA_TEXT, " "+preName + postName+" ");
		startActivity(Intent.createChooser(intent, "Send mail..."));

	}
	
	/**
	 * Unlike share and mail, the SMS body is preName plus postName with no padding.
	 */
	public void sendText(View view) {
		// Any exception from starting the activity, such as no app handling smsto:, is caught and
		// dropped, so the tap then does nothing.
		try {
			Uri sendSmsTo = Uri.parse("smsto:");
			Intent intent = new Intent(Intent.ACTION_SENDTO, sendSmsTo);
			intent.putExtra("sms_body", preName + postName);
			startActivity(intent);	
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * Puts every piece of typing state back to its declared starting value and then runs an
	 * InputTransliterator over a fixed sample text. but1 and but2 repeat the same steps with other
	 * samples, and resetverriable does the reset alone.
	 */
	public void but(View view) {
		
		bhasa="";
		preName="";
		postName="";
		filteredVal="";
		lastKey="strrrr";
		ind =0;
		last=0;
		cur=0;
		prev="";
		curr="";
		inputLanage="";
		inputList=new ArrayList();
		previousList=new ArrayList();
		historyList=new ArrayList();
		pendingList=new ArrayList<String>();;
		previousLang=0;
		previousLen=0;
		
		bhashaItems = new String[]{"Hindi","Oriya","Bangla","Gujarati","Kannada","Malayalam","Tamil","Telugu","Punjabi","English"};
		language1="Hindi";
		
		// Built only for its effect; the new object is not kept anywhere.
		new InputTransliterator(this, "arun das");
	}
	public void but1(View view) {
		bhasa="";
		preName="";
		postName="";
		filteredVal="";
		lastKey="strrrr";
		ind =0;
		last=0;
		cur=0;
		prev="";
		curr="";
		inputLanage="";
		inputList=new ArrayList();
		previousList=new ArrayList();
		historyList=new ArrayList();
		pendingList=new ArrayList<String>();;
		previousLang=0;
		previousLen=0;
		
		bhashaItems = new String[]{"Hindi","Oriya","Bangla","Gujarati","Kannada","Malayalam","Tamil","Telugu","Punjabi","English"};
		language1="Hindi";
		
		// Same reset as but, followed by a longer fixed sample sentence.
		new InputTransliterator(this, "mira rao 1st time I saw you I was scared to touch you 1st time I touched you I was scared to kiss you 1st time I kiss you I was scared to love you,But now that I love you I\u2019m scared to lose you");
	}
	
	public void but2(View view) {

		bhasa="";
		preName="";
		postName="";
		filteredVal="";
		lastKey="strrrr";
		ind =0;
		last=0;
		cur=0;
		prev="";
		curr="";
		inputLanage="";
		inputList=new ArrayList();
		previousList=new ArrayList();
		historyList=new ArrayList();
		pendingList=new ArrayList<String>();;
		previousLang=0;
		previousLen=0;
		
		bhashaItems = new String[]{"Hindi","Oriya","Bangla","Gujarati","Kannada","Malayalam","Tamil","Telugu","Punjabi","English"};
		language1="Hindi";
		
		// Same reset as but, followed by a fixed sample made of words joined with trailing spaces.
		new InputTransliterator(this, "kiran "+"joshi "+"telugu "+"oriya "+"Bangla "+"gujarati "+"kannada "+"malayalam "+"tamil "
				+"hindi "+"Pan\u0304j\u0101b  "+"inglis" );
	}

	/**
	 * Banner listener whose callbacks all do nothing, so a failed banner load leaves the empty
	 * AdView in the layout with no other reaction.
	 */
	private class BannerAdListener3 extends AdListener {
		@Override
		public void onAdClosed() {
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
		}

		@Override
		public void onAdLeftApplication() {
		}

		@Override
		public void onAdOpened() {

		}

		@Override
		public void onAdLoaded() {
		
		}
	}

	// closes the activity once the interstitial is dismissed or could not load
	private class AdViewListener extends AdListener {
		
		/**
		 * Activity to finish when the interstitial closes or fails to load, passed in by onCreate.
		 */
		MainActivityT mainActivity;
		
		AdViewListener(MainActivityT mainActivity) {
			this.mainActivity=mainActivity;
		}
		
		@Override
		public void onAdClosed() {

			mainActivity.finish();
			
		}

		/**
		 * This also fires if the load started in onCreate fails, which then ends the activity at
		 * that moment, not on the back key.
		 */
		@Override
		public void onAdFailedToLoad(int errorCode) {

			mainActivity.finish();
		}

		@Override
		public void onAdLeftApplication() {
		}

		@Override
		public void onAdOpened() {

		}

		@Override
		public void onAdLoaded() {
		

		}
	}
	
	/**
	 * Same field reset as the button handlers, without starting a sample run. It is public and
	 * final, so code outside the class can call it.
	 */
	public final void resetverriable() {
	
		
		preName = "";
		postName = "";
		filteredVal = "";
		lastKey = "strrrr";
		ind = 0;
		last = 0;
		cur = 0;
		prev = "";
		curr = "";
		inputLanage = "";
		inputList = new ArrayList();
		previousList = new ArrayList();
		historyList = new ArrayList();
		pendingList=new ArrayList<String>();;
		previousLang = 0;
		previousLen = 0;
		bhasa = "";
		bhashaItems = new String[]{"Hindi","Oriya","Bangla","Gujarati","Kannada","Malayalam","Tamil","Telugu","Punjabi","English"};
		language1 = "Hindi";
		
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maint);
		 // The banner is built in code and appended as the last child of rootViewGroup, filling
		 // the width and as tall as its content.
		 adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
			adView.setAdSize(AdSize.BANNER);
			adView.setAdListener(new BannerAdListener3());
			LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
			final RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(
				    RelativeLayout.LayoutParams.FILL_PARENT,
				    RelativeLayout.LayoutParams.WRAP_CONTENT
					    );
			layout.addView(adView, lp);



			AdRequest request;
			// Each ad request carries a network extras bundle from AdExtrasBuilder, registered for
			// SampleAdapter; a fresh bundle and request are built again below for the
			// interstitial.
			Bundle extras = new AdExtrasBuilder()
					.setIncomeLimit().enableAwesomeSauce().toBundle();

			  request = new AdRequest.Builder()
			        .addNetworkExtrasBundle(SampleAdapter.class, extras).build();

			adView.loadAd(request);


			// Loaded now so it can be ready by the time the back key is pressed; onKeyDown shows
			// it only if isLoaded() reports true.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));
			 extras = new AdExtrasBuilder()
					.setIncomeLimit().enableAwesomeSauce().toBundle();

			  request = new AdRequest.Builder()
			        .addNetworkExtrasBundle(SampleAdapter.class, extras).build();
			interstitial.loadAd(request);

			
			// From here on, closing the interstitial or failing to load it finishes this activity.
			interstitial.setAdListener(new AdViewListener(this));
			rowc=0;
			inputList.clear();

			resultText = (TextView) findViewById(R.id.texts);
			// textFont is null here, and TextView then falls back to the default typeface in bold.
			resultText.setTypeface(textFont, Typeface.BOLD);
			resultText.setText("");
			
		

		
		ind=0;
		
		
		inputText= (EditText)findViewById(R.id.edit_message);
		
		
		
	 getIntent().getAction();
				spinner = (Spinner) findViewById(R.id.spinner);
		
		
		 // The adapter wraps the bhashaItems array as it is now, so later reassignments of that
		 // field do not change the list the spinner shows.
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                 this,
                 android.R.layout.simple_spinner_item,
                 bhashaItems);
 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 spinner.setAdapter(adapter);
 // A Spinner keeps one item-selected listener, so the call just below replaces this one and only
 // the anonymous listener runs.
 spinner.setOnItemSelectedListener(this);
		
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent,
					View view, int pos,long id) {
					
					// Reads the current selection instead of pos; both name the same item here.
					// Choosing Tamil, for example, sets language1 to "Tamil", so later lookups use
					// "Tamilv", "Tamilc" and "Tamild".
					language1 = (String) spinner.getItemAtPosition(spinner
		    				.getSelectedItemPosition());
			}

			

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
		
			// Builds the base folder path from the external storage root and creates it and its
			// tmp child if they are missing. mkdirs also creates parents, and its false result on
			// failure is ignored.
			externalStorageDir = Environment.getExternalStorageDirectory()
					.toString();	
			strText = externalStorageDir+"/"+dirName+"/";
			File file = new File(strText);
			if (!file.exists()) {
				file.mkdirs();
			}
			// strText already ends in a slash, so this gives a doubled slash, which java.io.File
			// collapses when it normalises the path.
			tmpDir = strText+"/tmp/";
			File file1 = new File(tmpDir);
			if (!file1.exists()) {
				file1.mkdirs();
			}
		// The two single-space entries are added only here, after the clear done earlier in
		// onCreate.
		inputList.add(" ");
		inputList.add(" ");
		
		// Identity table for English: every ASCII letter maps to the same letter.
		engMap.put("a","a");
        engMap.put("b","b");
        engMap.put("c","c");
        engMap.put("d","d");
        engMap.put("e","e");
        engMap.put("f","f");
        engMap.put("g","g");
        engMap.put("h","h");
        engMap.put("i","i");
        engMap.put("j","j");
        engMap.put("k","k");
        engMap.put("l","l");
        engMap.put("m","m");
        engMap.put("n","n");
        engMap.put("o","o");
        engMap.put("p","p");
        engMap.put("q","q");
        engMap.put("r","r");
        engMap.put("s","s");
        engMap.put("t","t");
        engMap.put("u","u");
        engMap.put("v","v");
        engMap.put("w","w");
        engMap.put("x","x");
        engMap.put("y","y");
        engMap.put("z","z");
        engMap.put("A","A");
        engMap.put("B","B");
        engMap.put("C","C");
        engMap.put("D","D");
        engMap.put("E","E");
        engMap.put("F","F");
        engMap.put("G","G");
        engMap.put("H","H");
        engMap.put("I","I");
        engMap.put("J","J");
        engMap.put("K","K");
        engMap.put("L","L");
        engMap.put("M","M");
        engMap.put("N","N");
        engMap.put("O","O");
        engMap.put("P","P");
        engMap.put("Q","Q");
        engMap.put("R","R");
        engMap.put("S","S");
        engMap.put("T","T");
        engMap.put("U","U");
        engMap.put("V","V");
        engMap.put("W","W");
        engMap.put("X","X");
        engMap.put("Y","Y");
        engMap.put("Z","Z");
		
        // The only entries in the English vowel and sign tables; letters come through engMap
        // instead.
        enMatrasMap.put("","");
        enVovelMap.put("","");
		
		// Several keys share one vowel so either spelling works: "aa" and "A" give the same long
		// a, "I" and "ee" the same long i, while here "e"/"E" and "o"/"O" also coincide.
		hiVovelMap.put("a","अ");
        hiVovelMap.put("aa","आ");
		hiVovelMap.put("A","आ");
		hiVovelMap.put("i","इ");
        hiVovelMap.put("I","ई");
		hiVovelMap.put("ee","ई");
        hiVovelMap.put("u","उ");
        hiVovelMap.put("U","ऊ");
        hiVovelMap.put("R","ऋ");
        hiVovelMap.put("e","ए");
        hiVovelMap.put("E","ए");
        hiVovelMap.put("ai","ऐ");
        hiVovelMap.put("o","ओ");
        hiVovelMap.put("O","ओ");
        hiVovelMap.put("ou","औ");
        hiVovelMap.put("aM","अं");
        hiVovelMap.put("aH","अः");
        
        
        // Consonant keys mix single letters with two-letter ones such as "kh", "Th" and "Sh".
        // Every value ends in the script's virama sign, so a consonant comes out bare, with no
        // vowel attached.
        hiCosMap.put("k","क्");
        hiCosMap.put("kh","ख्");
        hiCosMap.put("K","ख्");
        hiCosMap.put("g","ग्");
        hiCosMap.put("gh","घ्");
        hiCosMap.put("G","घ्");
        hiCosMap.put("q","ङ्");
        hiCosMap.put("Q","ङ्");
        hiCosMap.put("c","च्");
        hiCosMap.put("ch","च्");
        hiCosMap.put("C","छ्");
        hiCosMap.put("Ch","छ्");
        hiCosMap.put("j","ज्");
        hiCosMap.put("z","ज्");
        hiCosMap.put("jh","झ्");
        hiCosMap.put("J","झ्");
        hiCosMap.put("zh","झ्");
        hiCosMap.put("Z","झ्");
        hiCosMap.put("w","ञ्");
        hiCosMap.put("W","ञ्");
        
        hiCosMap.put("T","ट्");
        hiCosMap.put("Th","ठ्");
        hiCosMap.put("D","ड्");
        hiCosMap.put("Dh","ढ्");
        hiCosMap.put("N","ण्");
        hiCosMap.put("t","त्");
        hiCosMap.put("th","थ्");
        hiCosMap.put("d","द्");
        hiCosMap.put("dh","ध्");
        hiCosMap.put("n","न्");
        hiCosMap.put("p","प्");
        hiCosMap.put("ph","फ्");
        hiCosMap.put("P","फ्");
        hiCosMap.put("f","फ्");
        hiCosMap.put("F","फ्");
        hiCosMap.put("b","ब्");
        hiCosMap.put("bh","भ्");
        hiCosMap.put("B","भ्");
        hiCosMap.put("m","म्");
        hiCosMap.put("y","य्");
        hiCosMap.put("Y","य्");
        hiCosMap.put("r","र्");
        hiCosMap.put("l","ल्");
        hiCosMap.put("L","ळ्");
        hiCosMap.put("v","व्");
        hiCosMap.put("V","व्");
        hiCosMap.put("sh","श्");
        hiCosMap.put("S","श्");
        hiCosMap.put("Sh","ष्");
        hiCosMap.put("s","स्");
        hiCosMap.put("h","ह्");
        hiCosMap.put("x","स्");
        hiCosMap.put("X","स्");
		// Same key set as hiVovelMap, but the values are the dependent vowel signs; the "a" key
		// maps to an empty string.
		hiMatrasMap.put("a","");
        hiMatrasMap.put("aa","ा");
		hiMatrasMap.put("A","ा");
		hiMatrasMap.put("i","ि");
        hiMatrasMap.put("I","ी");
		hiMatrasMap.put("ee","ी");
        hiMatrasMap.put("u","ु");
        hiMatrasMap.put("U","ू");
        hiMatrasMap.put("R","ृ");
        hiMatrasMap.put("e","े");
        hiMatrasMap.put("E","े");
        hiMatrasMap.put("ai","ै");
        hiMatrasMap.put("o","ो");
        hiMatrasMap.put("O","ो");
        hiMatrasMap.put("ou","ौ");
        hiMatrasMap.put("aM","ं");
        hiMatrasMap.put("aH","ः");
		// Tamil keeps the long and short forms apart: "e" and "E", and "o" and "O", give different
		// vowels, unlike the Hindi table.
		taVovelMap.put("a","அ");
        taVovelMap.put("aa","ஆ");
		taVovelMap.put("A","ஆ");
		taVovelMap.put("i","இ");
        taVovelMap.put("I","ஈ");
		taVovelMap.put("ee","ஈ");
        taVovelMap.put("u","உ");
        taVovelMap.put("U","ஊ");
        taVovelMap.put("R","஋");
        taVovelMap.put("e","எ");
        taVovelMap.put("E","ஏ");
        taVovelMap.put("ai","ஐ");
        taVovelMap.put("o","ஒ");
        taVovelMap.put("O","ஓ");
        taVovelMap.put("ou","ஔ");
        taVovelMap.put("aM","அஂ");
        taVovelMap.put("aH","அஃ");
		// Tamil has fewer consonant letters, so many keys collapse to one value (k, kh, K, g, gh,
		// G, q and Q all give the same letter). It adds keys NG, NY, nh and ll, and "R" and "M"
		// are consonant keys here while "R" is also a vowel key.
		taCosMap.put("k","க்");
        taCosMap.put("kh","க்");
        taCosMap.put("K","க்");
        taCosMap.put("g","க்");
        taCosMap.put("gh","க்");
        taCosMap.put("G","க்");
        taCosMap.put("q","க்");
        taCosMap.put("Q","க்");
        taCosMap.put("NG","ங்");
        taCosMap.put("c","ச்");
        taCosMap.put("ch","ச்");
        taCosMap.put("C","ச்");
        taCosMap.put("j","ஜ்");
        taCosMap.put("z","ஜ்");
        taCosMap.put("jh","ஜ்");
        taCosMap.put("J","ஜ்");
        taCosMap.put("Z","ஜ்");
        taCosMap.put("zh","ஜ்");
        taCosMap.put("Zh","ஜ்");
        taCosMap.put("NY","ஞ்");
        taCosMap.put("T","ட்");
        taCosMap.put("Th","ட்");
        taCosMap.put("D","ட்");
        taCosMap.put("Dh","ட்");
        taCosMap.put("N","ண்");
        taCosMap.put("t","த்");
        taCosMap.put("th","த்");
        taCosMap.put("d","த்");
        taCosMap.put("dh","த்");
        taCosMap.put("n","ந்");
        taCosMap.put("nh","ன்");
        taCosMap.put("p","ப்");
        taCosMap.put("ph","ப்");
        taCosMap.put("P","ப்");
        taCosMap.put("f","ப்");
        taCosMap.put("F","ப்");
        taCosMap.put("b","ப்");
        taCosMap.put("bh","ப்");
        taCosMap.put("B","ப்");
        taCosMap.put("m","ம்");
        taCosMap.put("M","ம்");
        taCosMap.put("y","ய்");
        taCosMap.put("Y","ய்");
        taCosMap.put("r","ர்");
        taCosMap.put("R","ற்");
        taCosMap.put("ll","ழ்");
        taCosMap.put("l","ல்");
        taCosMap.put("L","ள்");
        taCosMap.put("v","வ்");
        taCosMap.put("V","வ்");
        taCosMap.put("w","வ்");
        taCosMap.put("W","வ்");
        taCosMap.put("sh","ஷ்");
        taCosMap.put("S","ஷ்");
        taCosMap.put("Sh","ஷ்");
        taCosMap.put("s","ஸ்");
        taCosMap.put("h","ஹ்");
        taCosMap.put("x","ஸ்");
        taCosMap.put("X","ஷ்");
		// Sign table matching taVovelMap key for key, with "e"/"E" and "o"/"O" kept distinct as in
		// the vowels.
		taMatrasMap.put("a","");
        taMatrasMap.put("aa","ா");
		taMatrasMap.put("A","ா");
		taMatrasMap.put("i","ி");
        taMatrasMap.put("I","ீ");
		taMatrasMap.put("ee","ீ");
        taMatrasMap.put("u","ு");
        taMatrasMap.put("U","ூ");
        taMatrasMap.put("R","\u0bc3");
        taMatrasMap.put("e","ெ");
        taMatrasMap.put("E","ே");
        taMatrasMap.put("ai","ை");
        taMatrasMap.put("o","ொ");
        taMatrasMap.put("O","ோ");
        taMatrasMap.put("ou","ௌ");
        taMatrasMap.put("aM","ஂ");
        taMatrasMap.put("aH","ஃ");
        // Telugu uses the Hindi key layout, with distinct short and long values for "e"/"E" and
        // "o"/"O".
        teVovelMap.put("a","అ");
        teVovelMap.put("aa","ఆ");
		teVovelMap.put("A","ఆ");
		teVovelMap.put("i","ఇ");
        teVovelMap.put("I","ఈ");
		teVovelMap.put("ee","ఈ");
        teVovelMap.put("u","ఉ");
        teVovelMap.put("U","ఊ");
        teVovelMap.put("R","ఋ");
        teVovelMap.put("e","ఎ");
        teVovelMap.put("E","ఏ");
        teVovelMap.put("ai","ఐ");
        teVovelMap.put("o","ఒ");
        teVovelMap.put("O","ఓ");
        teVovelMap.put("ou","ఔ");
        teVovelMap.put("aM","అం");
        teVovelMap.put("aH","అః");
        // Same consonant key set as the Hindi table, so the two can be changed side by side.
        teCosMap.put("k","క్");
        teCosMap.put("kh","ఖ్");
        teCosMap.put("K","ఖ్");
        teCosMap.put("g","గ్");
        teCosMap.put("gh","ఘ్");
        teCosMap.put("G","ఘ్");
        teCosMap.put("q","ఙ్");
        teCosMap.put("Q","ఙ్");
        teCosMap.put("c","చ్");
        teCosMap.put("ch","చ్");
        teCosMap.put("C","ఛ్");
        teCosMap.put("Ch","ఛ్");
        teCosMap.put("j","జ్");
        teCosMap.put("z","జ్");
        teCosMap.put("jh","ఝ్");
        teCosMap.put("J","ఝ్");
        teCosMap.put("zh","ఝ్");
        teCosMap.put("Z","ఝ్");
        teCosMap.put("w","ఞ్");
        teCosMap.put("W","ఞ్");
        teCosMap.put("T","ట్");
        teCosMap.put("Th","ఠ్");
        teCosMap.put("D","డ్");
        teCosMap.put("Dh","ఢ్");
        teCosMap.put("N","ణ్");
        teCosMap.put("t","త్");
        teCosMap.put("th","థ్");
        teCosMap.put("d","ద్");
        teCosMap.put("dh","ధ్");
        teCosMap.put("n","న్");
        teCosMap.put("p","ప్");
        teCosMap.put("ph","ఫ్");
        teCosMap.put("P","ఫ్");
        teCosMap.put("f","ఫ్");
        teCosMap.put("F","ఫ్");
        teCosMap.put("b","బ్");
        teCosMap.put("bh","భ్");
        teCosMap.put("B","భ్");
        teCosMap.put("m","మ్");
        teCosMap.put("y","య్");
        teCosMap.put("Y","య్");
        teCosMap.put("r","ర్");
        teCosMap.put("l","ల్");
        teCosMap.put("L","ళ్");
        teCosMap.put("v","వ్");
        teCosMap.put("V","వ్");
        teCosMap.put("sh","శ్");
        teCosMap.put("S","శ్");
        teCosMap.put("Sh","ష్");
        teCosMap.put("s","స్");
        teCosMap.put("h","హ్");
        teCosMap.put("x","స్");
        teCosMap.put("X","స్");
        teMatrasMap.put("a","");
        teMatrasMap.put("aa","ా");
		teMatrasMap.put("A","ా");
		teMatrasMap.put("i","ి");
        teMatrasMap.put("I","ీ");
		teMatrasMap.put("ee","ీ");
        teMatrasMap.put("u","ు");
        teMatrasMap.put("U","ూ");
        teMatrasMap.put("R","ృ");
        teMatrasMap.put("e","ె");
        teMatrasMap.put("E","ే");
        teMatrasMap.put("ai","ై");
        teMatrasMap.put("o","ొ");
        teMatrasMap.put("O","ో");
        teMatrasMap.put("ou","ౌ");
       teMatrasMap.put("aM","ం");
        teMatrasMap.put("aH","ః");
		// Malayalam follows the Telugu layout; its consonant table adds an "ll" key besides "l"
		// and "L".
		maVovelMap.put("a","അ");
        maVovelMap.put("aa","ആ");
		maVovelMap.put("A","ആ");
		maVovelMap.put("i","ഇ");
        maVovelMap.put("I","ഈ");
		maVovelMap.put("ee","ഈ");
        maVovelMap.put("u","ഉ");
        maVovelMap.put("U","ഊ");
        maVovelMap.put("R","ഋ");
        maVovelMap.put("e","എ");
        maVovelMap.put("E","ഏ");
        maVovelMap.put("ai","ഐ");
        maVovelMap.put("o","ഒ");
        maVovelMap.put("O","ഓ");
        maVovelMap.put("ou","ഔ");
        maVovelMap.put("aM","അം");
        maVovelMap.put("aH","അഃ");
		maCosMap.put("k","ക്");
        maCosMap.put("kh","ഖ്");
        maCosMap.put("K","ഖ്");
        maCosMap.put("g","ഗ്");
        maCosMap.put("gh","ഘ്");
        maCosMap.put("G","ഘ്");
        maCosMap.put("q","ങ്");
        maCosMap.put("Q","ങ്");
        maCosMap.put("c","ച്");
        maCosMap.put("ch","ച്");
        maCosMap.put("C","ഛ്");
        maCosMap.put("Ch","ഛ്");
        maCosMap.put("j","ജ്");
        maCosMap.put("z","ജ്");
        maCosMap.put("jh","ഝ്");
        maCosMap.put("J","ഝ്");
        maCosMap.put("zh","ഝ്");
        maCosMap.put("Z","ഝ്");
        maCosMap.put("w","ഞ്");
        maCosMap.put("W","ഞ്");
        maCosMap.put("T","ട്");
        maCosMap.put("Th","ഠ്");
        maCosMap.put("D","ഡ്");
        maCosMap.put("Dh","ഢ്");
        maCosMap.put("N","ണ്");
        maCosMap.put("t","ത്");
        maCosMap.put("th","ഥ്");
        maCosMap.put("d","ദ്");
        maCosMap.put("dh","ധ്");
        maCosMap.put("n","ന്");
        maCosMap.put("p","പ്");
        maCosMap.put("ph","ഫ്");
        maCosMap.put("P","ഫ്");
        maCosMap.put("f","ഫ്");
        maCosMap.put("F","ഫ്");
        maCosMap.put("b","ബ്");
        maCosMap.put("bh","ഭ്");
        maCosMap.put("B","ഭ്");
        maCosMap.put("m","മ്");
        maCosMap.put("y","യ്");
        maCosMap.put("Y","യ്");
        maCosMap.put("r","ര്");
        maCosMap.put("l","ല്");
        maCosMap.put("L","ള്");
        maCosMap.put("ll","ഴ്");
        maCosMap.put("v","വ്");
        maCosMap.put("V","വ്");
        maCosMap.put("sh","ശ്");
        maCosMap.put("S","ശ്");
        maCosMap.put("Sh","ഷ്");
        maCosMap.put("s","സ്");
        maCosMap.put("h","ഹ്");
        maCosMap.put("x","സ്");
        maCosMap.put("X","സ്");
		maMatrasMap.put("a","");
        maMatrasMap.put("aa","ാ");
		maMatrasMap.put("A","ാ");
		maMatrasMap.put("i","ി");
        maMatrasMap.put("I","ീ");
		maMatrasMap.put("ee","ീ");
        maMatrasMap.put("u","ു");
        maMatrasMap.put("U","ൂ");
        maMatrasMap.put("R","ൃ");
        maMatrasMap.put("e","െ");
        maMatrasMap.put("E","േ");
        maMatrasMap.put("ai","ൈ");
        maMatrasMap.put("o","ൊ");
        maMatrasMap.put("O","ോ");
        maMatrasMap.put("ou","ൌ");
        maMatrasMap.put("aM","ം");
        maMatrasMap.put("aH","ഃ");
		// Kannada follows the Telugu layout in all three tables, keys and distinctions alike.
		knVovelMap.put("a","ಅ");
        knVovelMap.put("aa","ಆ");
		knVovelMap.put("A","ಆ");
		knVovelMap.put("i","ಇ");
        knVovelMap.put("I","ಈ");
		knVovelMap.put("ee","ಈ");
        knVovelMap.put("u","ಉ");
        knVovelMap.put("U","ಊ");
        knVovelMap.put("R","ಋ");
        knVovelMap.put("e","ಎ");
        knVovelMap.put("E","ಏ");
        knVovelMap.put("ai","ಐ");
        knVovelMap.put("o","ಒ");
        knVovelMap.put("O","ಓ");
        knVovelMap.put("ou","ಔ");
        knVovelMap.put("aM","ಅಂ");
        knVovelMap.put("aH","ಅಃ");
		knCosMap.put("k","ಕ್");
        knCosMap.put("kh","ಖ್");
        knCosMap.put("K","ಖ್");
        knCosMap.put("g","ಗ್");
        knCosMap.put("gh","ಘ್");
        knCosMap.put("G","ಘ್");
        knCosMap.put("q","ಙ್");
        knCosMap.put("Q","ಙ್");
        knCosMap.put("c","ಚ್");
        knCosMap.put("ch","ಚ್");
        knCosMap.put("C","ಛ್");
        knCosMap.put("Ch","ಛ್");
        knCosMap.put("j","ಜ್");
        knCosMap.put("z","ಜ್");
        knCosMap.put("jh","ಝ್");
        knCosMap.put("J","ಝ್");
        knCosMap.put("zh","ಝ್");
        knCosMap.put("Z","ಝ್");
        knCosMap.put("w","ಞ್");
        knCosMap.put("W","ಞ್");
        knCosMap.put("T","ಟ್");
        knCosMap.put("Th","ಠ್");
        knCosMap.put("D","ಡ್");
        knCosMap.put("Dh","ಢ್");
        knCosMap.put("N","ಣ್");
        knCosMap.put("t","ತ್");
        knCosMap.put("th","ಥ್");
        knCosMap.put("d","ದ್");
        knCosMap.put("dh","ಧ್");
        knCosMap.put("n","ನ್");
        knCosMap.put("p","ಪ್");
        knCosMap.put("ph","ಫ್");
        knCosMap.put("P","ಫ್");
        knCosMap.put("f","ಫ್");
        knCosMap.put("F","ಫ್");
        knCosMap.put("b","ಬ್");
        knCosMap.put("bh","ಭ್");
        knCosMap.put("B","ಭ್");
        knCosMap.put("m","ಮ್");
        knCosMap.put("y","ಯ್");
        knCosMap.put("Y","ಯ್");
        knCosMap.put("r","ರ್");
        knCosMap.put("l","ಲ್");
        knCosMap.put("L","ಳ್");
        knCosMap.put("v","ವ್");
        knCosMap.put("V","ವ್");
        knCosMap.put("sh","ಶ್");
        knCosMap.put("S","ಶ್");
        knCosMap.put("Sh","ಷ್");
        knCosMap.put("s","ಸ್");
        knCosMap.put("h","ಹ್");
        knCosMap.put("x","ಸ್");
        knCosMap.put("X","ಸ್");
       		knMatrasMap.put("a","");
            knMatrasMap.put("aa","ಾ");
    		knMatrasMap.put("A","ಾ");
    		knMatrasMap.put("i","ಿ");
            knMatrasMap.put("I","ೀ");
    		knMatrasMap.put("ee","ೀ");
            knMatrasMap.put("u","ು");
            knMatrasMap.put("U","ೂ");
            knMatrasMap.put("R","ೃ");
            knMatrasMap.put("e","ೆ");
            knMatrasMap.put("E","ೇ");
            knMatrasMap.put("ai","ೈ");
            knMatrasMap.put("o","ೊ");
            knMatrasMap.put("O","ೋ");
            knMatrasMap.put("ou","ೌ");
           knMatrasMap.put("aM","ಂ");
            knMatrasMap.put("aH","ಃ");
		// Bangla gives the same vowel for "e" and "E" and for "o" and "O", and its sign table does
		// the same.
		banVovelMap.put("a","অ");
        banVovelMap.put("aa","আ");
		banVovelMap.put("A","আ");
		banVovelMap.put("i","ই");
        banVovelMap.put("I","ঈ");
		banVovelMap.put("ee","ঈ");
        banVovelMap.put("u","উ");
        banVovelMap.put("U","ঊ");
        banVovelMap.put("R","ঋ");
        banVovelMap.put("e","এ");
        banVovelMap.put("E","এ");
        banVovelMap.put("ai","ঐ");
        banVovelMap.put("o","ও");
        banVovelMap.put("O","ও");
        banVovelMap.put("ou","ঔ");
        banVovelMap.put("aM","অং");
        banVovelMap.put("aH","অঃ");
		// Unlike the other tables, "v" here gives the same letter as "b" and "V" the same as "bh",
		// an extra "vh" key exists, "Q" differs from "q", and "L" equals "l".
		banCosMap.put("k","ক্");
        banCosMap.put("kh","খ্");
        banCosMap.put("K","খ্");
        banCosMap.put("g","গ্");
        banCosMap.put("gh","ঘ্");
        banCosMap.put("G","ঘ্");
        banCosMap.put("q","ঙ্");
        banCosMap.put("Q","ঞ্");
        banCosMap.put("c","চ্");
        banCosMap.put("ch","চ্");
        banCosMap.put("C","ছ্");
        banCosMap.put("Ch","ছ্");
        banCosMap.put("j","জ্");
        banCosMap.put("z","জ্");
        banCosMap.put("jh","ঝ্");
        banCosMap.put("J","ঝ্");
        banCosMap.put("zh","ঝ্");
        banCosMap.put("Z","ঝ্");
        banCosMap.put("w","ঞ্");
        banCosMap.put("W","ঞ্");
        banCosMap.put("T","ট্");
        banCosMap.put("Th","ঠ্");
        banCosMap.put("D","ড্");
        banCosMap.put("Dh","ঢ্");
        banCosMap.put("N","ণ্");
        banCosMap.put("t","ত্");
        banCosMap.put("th","থ্");
        banCosMap.put("d","দ্");
        banCosMap.put("dh","ধ্");
        banCosMap.put("n","ন্");
        banCosMap.put("p","প্");
        banCosMap.put("ph","ফ্");
        banCosMap.put("P","ফ্");
        banCosMap.put("f","ফ্");
        banCosMap.put("F","ফ্");
        banCosMap.put("b","ব্");
        banCosMap.put("v","ব্");
        banCosMap.put("bh","ভ্");
        banCosMap.put("vh","ভ্");
        banCosMap.put("V","ভ্");
        banCosMap.put("B","ভ্");
        banCosMap.put("m","ম্");
        banCosMap.put("y","য্");
        banCosMap.put("Y","য্");
        banCosMap.put("r","র্");
        banCosMap.put("l","ল্");
        banCosMap.put("L","ল্");
        banCosMap.put("sh","শ্");
        banCosMap.put("S","শ্");
        banCosMap.put("Sh","ষ্");
        banCosMap.put("s","স্");
        banCosMap.put("h","হ্");
        banCosMap.put("x","স্");
        banCosMap.put("X","স্");
       		banMatrasMap.put("a","");
            banMatrasMap.put("aa","া");
    		banMatrasMap.put("A","া");
    		banMatrasMap.put("i","ি");
            banMatrasMap.put("I","ী");
    		banMatrasMap.put("ee","ী");
            banMatrasMap.put("u","ু");
            banMatrasMap.put("U","ূ");
            banMatrasMap.put("R","ৃ");
            banMatrasMap.put("e","ে");
            banMatrasMap.put("E","ে");
            banMatrasMap.put("ai","ৈ");
            banMatrasMap.put("o","ো");
            banMatrasMap.put("O","ো");
            banMatrasMap.put("ou","ৌ");
           banMatrasMap.put("aM","ং");
            banMatrasMap.put("aH","ঃ");
		// Punjabi has no "R" key in either its vowel or sign table, so that key finds no Punjabi
		// vowel.
		punVovelMap.put("a","ਅ");
        punVovelMap.put("aa","ਆ");
		punVovelMap.put("A","ਆ");
		punVovelMap.put("i","ਇ");
        punVovelMap.put("I","ਈ");
		punVovelMap.put("ee","ਈ");
        punVovelMap.put("u","ਉ");
        punVovelMap.put("U","ਊ");
        punVovelMap.put("e","ਏ");
        punVovelMap.put("E","ਏ");
        punVovelMap.put("ai","ਐ");
        punVovelMap.put("o","ਓ");
        punVovelMap.put("O","ਓ");
        punVovelMap.put("ou","ਔ");
        punVovelMap.put("aM","ਅਂ");
        punVovelMap.put("aH","ਅਃ");
		// "sh", "S" and "Sh" all map to one value, written with escapes, as does "L".
		punCosMap.put("k","ਕ੍");
        punCosMap.put("kh","ਖ੍");
        punCosMap.put("K","ਖ੍");
        punCosMap.put("g","ਗ੍");
        punCosMap.put("gh","ਘ੍");
        punCosMap.put("G","ਘ੍");
        punCosMap.put("q","ਙ੍");
        punCosMap.put("Q","ਙ੍");
        punCosMap.put("c","ਚ੍");
        punCosMap.put("ch","ਚ੍");
        punCosMap.put("C","ਛ੍");
        punCosMap.put("Ch","ਛ੍");
        punCosMap.put("j","ਜ੍");
        punCosMap.put("z","ਜ੍");
        punCosMap.put("jh","ਝ੍");
        punCosMap.put("J","ਝ੍");
        punCosMap.put("zh","ਝ੍");
        punCosMap.put("Z","ਝ੍");
        punCosMap.put("w","ਞ੍");
        punCosMap.put("W","ਞ੍");
        
        punCosMap.put("T","ਟ੍");
        punCosMap.put("Th","ਠ੍");
        punCosMap.put("D","ਡ੍");
        punCosMap.put("Dh","ਢ੍");
        punCosMap.put("N","ਣ੍");
        punCosMap.put("t","ਤ੍");
        punCosMap.put("th","ਥ੍");
        punCosMap.put("d","ਦ੍");
        punCosMap.put("dh","ਧ੍");
        punCosMap.put("n","ਨ੍");
        punCosMap.put("p","ਪ੍");
        punCosMap.put("ph","ਫ੍");
        punCosMap.put("P","ਫ੍");
        punCosMap.put("f","ਫ੍");
        punCosMap.put("F","ਫ੍");
        punCosMap.put("b","ਬ੍");
        punCosMap.put("bh","ਭ੍");
        punCosMap.put("B","ਭ੍");
        punCosMap.put("m","ਮ੍");
        punCosMap.put("y","ਯ੍");
        punCosMap.put("Y","ਯ੍");
        punCosMap.put("r","ਰ੍");
        punCosMap.put("l","ਲ੍");
        punCosMap.put("L","\u0a33\u0a4d");
        punCosMap.put("v","ਵ੍");
        punCosMap.put("V","ਵ੍");
        punCosMap.put("sh","\u0a36\u0a4d");
        punCosMap.put("S","\u0a36\u0a4d");
        punCosMap.put("Sh","\u0a36\u0a4d");
        punCosMap.put("s","ਸ੍");
        punCosMap.put("h","ਹ੍");
        punCosMap.put("x","ਸ੍");
        punCosMap.put("X","ਸ੍");
       		punMatrasMap.put("a","");
            punMatrasMap.put("aa","ਾ");
    		punMatrasMap.put("A","ਾ");
    		punMatrasMap.put("i","ਿ");
            punMatrasMap.put("I","ੀ");
    		punMatrasMap.put("ee","ੀ");
            punMatrasMap.put("u","ੁ");
            punMatrasMap.put("U","ੂ");
            punMatrasMap.put("e","ੇ");
            punMatrasMap.put("E","ੇ");
            punMatrasMap.put("ai","ੈ");
            punMatrasMap.put("o","ੋ");
            punMatrasMap.put("O","ੋ");
            punMatrasMap.put("ou","ੌ");
           punMatrasMap.put("aM","ਂ");
            punMatrasMap.put("aH","ਃ");
		// Oriya follows the Hindi pattern, with "e"/"E" and "o"/"O" giving the same vowel.
		orVovelMap.put("a","ଅ");
        orVovelMap.put("aa","ଆ");
		orVovelMap.put("A","ଆ");
		orVovelMap.put("i","ଇ");
        orVovelMap.put("I","ଈ");
		orVovelMap.put("ee","ଈ");
        orVovelMap.put("u","ଉ");
        orVovelMap.put("U","ଊ");
        orVovelMap.put("R","ଋ");
        orVovelMap.put("e","ଏ");
        orVovelMap.put("E","ଏ");
        orVovelMap.put("ai","ଐ");
        orVovelMap.put("o","ଓ");
        orVovelMap.put("O","ଓ");
        orVovelMap.put("ou","ଔ");
        orVovelMap.put("aM","ଅଂ");
        orVovelMap.put("aH","ଅଃ");
		// Same consonant key set as the Hindi table; "v" is written with escapes and "V" as a
		// literal.
		orCosMap.put("k","କ୍");
        orCosMap.put("kh","ଖ୍");
        orCosMap.put("K","ଖ୍");
        orCosMap.put("g","ଗ୍");
        orCosMap.put("gh","ଘ୍");
        orCosMap.put("G","ଘ୍");
        orCosMap.put("q","ଙ୍");
        orCosMap.put("Q","ଙ୍");
        orCosMap.put("c","ଚ୍");
        orCosMap.put("ch","ଚ୍");
        orCosMap.put("C","ଛ୍");
        orCosMap.put("Ch","ଛ୍");
        orCosMap.put("j","ଜ୍");
        orCosMap.put("z","ଜ୍");
        orCosMap.put("jh","ଝ୍");
        orCosMap.put("J","ଝ୍");
        orCosMap.put("zh","ଝ୍");
        orCosMap.put("Z","ଝ୍");
        orCosMap.put("w","ଞ୍");
        orCosMap.put("W","ଞ୍");
        orCosMap.put("T","ଟ୍");
        orCosMap.put("Th","ଠ୍");
        orCosMap.put("D","ଡ୍");
        orCosMap.put("Dh","ଢ୍");
        orCosMap.put("N","ଣ୍");
        orCosMap.put("t","ତ୍");
        orCosMap.put("th","ଥ୍");
        orCosMap.put("d","ଦ୍");
        orCosMap.put("dh","ଧ୍");
        orCosMap.put("n","ନ୍");
        orCosMap.put("p","ପ୍");
        orCosMap.put("ph","ଫ୍");
        orCosMap.put("P","ଫ୍");
        orCosMap.put("f","ଫ୍");
        orCosMap.put("F","ଫ୍");
        orCosMap.put("b","ବ୍");
        orCosMap.put("bh","ଭ୍");
        orCosMap.put("B","ଭ୍");
        orCosMap.put("m","ମ୍");
        orCosMap.put("y","ଯ୍");
        orCosMap.put("Y","ଯ୍");
        orCosMap.put("r","ର୍");
        orCosMap.put("l","ଲ୍");
        orCosMap.put("L","ଳ୍");
        orCosMap.put("v","\u0b35\u0b4d");
        orCosMap.put("V","ଵ୍");
        orCosMap.put("sh","ଶ୍");
        orCosMap.put("S","ଶ୍");
        orCosMap.put("Sh","ଷ୍");
        orCosMap.put("s","ସ୍");
        orCosMap.put("h","ହ୍");
        orCosMap.put("x","ସ୍");
        orCosMap.put("X","ସ୍");
        orMatrasMap.put("a","");
        orMatrasMap.put("aa","ା");
		orMatrasMap.put("A","ା");
		orMatrasMap.put("i","ି");
        orMatrasMap.put("I","ୀ");
		orMatrasMap.put("ee","ୀ");
        orMatrasMap.put("u","ୁ");
        orMatrasMap.put("U","ୂ");
        orMatrasMap.put("R","ୃ");
        orMatrasMap.put("e","େ");
        orMatrasMap.put("E","େ");
        orMatrasMap.put("ai","ୈ");
        orMatrasMap.put("o","ୋ");
        orMatrasMap.put("O","ୋ");
        orMatrasMap.put("ou","ୌ");
       orMatrasMap.put("aM","ଂ");
        orMatrasMap.put("aH","ଃ");
        // Gujarati keeps "E" and "O" apart from "e" and "o", and the sign table below does the
        // same.
        guVovelMap.put("a","અ");
        guVovelMap.put("aa","આ");
		guVovelMap.put("A","આ");
		guVovelMap.put("i","ઇ");
        guVovelMap.put("I","ઈ");
		guVovelMap.put("ee","ઈ");
        guVovelMap.put("u","ઉ");
        guVovelMap.put("U","ઊ");
        guVovelMap.put("R","ઋ");
        guVovelMap.put("e","એ");
        guVovelMap.put("E","ઍ");
        guVovelMap.put("ai","ઐ");
        guVovelMap.put("o","ઓ");
        guVovelMap.put("O","ઑ");
        guVovelMap.put("ou","ઔ");
        guVovelMap.put("aM","અં");
        guVovelMap.put("aH","અઃ");
		// Same consonant key set as the Hindi table.
		guCosMap.put("k","ક્");
        guCosMap.put("kh","ખ્");
        guCosMap.put("K","ખ્");
        guCosMap.put("g","ગ્");
        guCosMap.put("gh","ઘ્");
        guCosMap.put("G","ઘ્");
        guCosMap.put("q","ઙ્");
        guCosMap.put("Q","ઙ્");
        guCosMap.put("c","ચ્");
        guCosMap.put("ch","ચ્");
        guCosMap.put("C","છ્");
        guCosMap.put("Ch","છ્");
        guCosMap.put("j","જ્");
        guCosMap.put("z","જ્");
        guCosMap.put("jh","ઝ્");
        guCosMap.put("J","ઝ્");
        guCosMap.put("zh","ઝ્");
        guCosMap.put("Z","ઝ્");
        guCosMap.put("w","ઞ્");
        guCosMap.put("W","ઞ્");
        guCosMap.put("T","ટ્");
        guCosMap.put("Th","ઠ્");
        guCosMap.put("D","ડ્");
        guCosMap.put("Dh","ઢ્");
        guCosMap.put("N","ણ્");
        guCosMap.put("t","ત્");
        guCosMap.put("th","થ્");
        guCosMap.put("d","દ્");
        guCosMap.put("dh","ધ્");
        guCosMap.put("n","ન્");
        guCosMap.put("p","પ્");
        guCosMap.put("ph","ફ્");
        guCosMap.put("P","ફ્");
        guCosMap.put("f","ફ્");
        guCosMap.put("F","ફ્");
        guCosMap.put("b","બ્");
        guCosMap.put("bh","ભ્");
        guCosMap.put("B","ભ્");
        guCosMap.put("m","મ્");
        guCosMap.put("y","ય્");
        guCosMap.put("Y","ય્");
        guCosMap.put("r","ર્");
        guCosMap.put("l","લ્");
        guCosMap.put("L","ળ્");
        guCosMap.put("v","વ્");
        guCosMap.put("V","વ્");
        guCosMap.put("sh","શ્");
        guCosMap.put("S","શ્");
        guCosMap.put("Sh","ષ્");
        guCosMap.put("s","સ્");
        guCosMap.put("h","હ્");
        guCosMap.put("x","સ્");
        guCosMap.put("X","સ્");
        guMatrasMap.put("a","");
        guMatrasMap.put("aa","ા");
	guMatrasMap.put("A","ા");
	guMatrasMap.put("i","િ");
        guMatrasMap.put("I","ી");
	guMatrasMap.put("ee","ી");
        guMatrasMap.put("u","ુ");
        guMatrasMap.put("U","ૂ");
    // The same key is put again on the next line, and HashMap keeps the later value, so "R" ends
    // with that one.
    guMatrasMap.put("R","ૄ");
        guMatrasMap.put("R","ૃ");
       guMatrasMap.put("e","ે");
        guMatrasMap.put("E","ૅ");
        guMatrasMap.put("ai","ૈ");
        guMatrasMap.put("o","ો");
        guMatrasMap.put("O","ૉ");
        guMatrasMap.put("ou","ૌ");
       guMatrasMap.put("aM","ં");
        guMatrasMap.put("aH","ઃ");
       
	        // keys are language name + "v" (vowels), "c" (consonants) or "d" (vowel signs)
	        languageSelection.put("Hindiv",hiVovelMap);
	        // Each put here stores a reference to a table that is already filled, so a later
	        // change to a table also shows through this index.
	        languageSelection.put("Hindic",hiCosMap);
        languageSelection.put("Hindid",hiMatrasMap);
        
        languageSelection.put("Kannadav",knVovelMap);
        languageSelection.put("Kannadac",knCosMap);
        languageSelection.put("Kannadad",knMatrasMap);
        
	        languageSelection.put("Tamilv",taVovelMap);
	        languageSelection.put("Tamilc",taCosMap);
	        languageSelection.put("Tamild",taMatrasMap);
	        
	        languageSelection.put("Malayalamv",maVovelMap);
	        languageSelection.put("Malayalamc",maCosMap);
	        languageSelection.put("Malayalamd",maMatrasMap);
	        
	        languageSelection.put("Teluguv",teVovelMap);
	        languageSelection.put("Teluguc",teCosMap);
	        languageSelection.put("Telugud",teMatrasMap);
	        
	        languageSelection.put("Englishv",enVovelMap);
	        languageSelection.put("Englishc",engMap);
	        languageSelection.put("Englishd",enMatrasMap);
	        
	        languageSelection.put("Banglav",banVovelMap);
	        languageSelection.put("Banglac",banCosMap);
	        languageSelection.put("Banglad",banMatrasMap);
	        
	        languageSelection.put("Punjabiv",punVovelMap);
	        languageSelection.put("Punjabic",punCosMap);
	        languageSelection.put("Punjabid",punMatrasMap);
	        
	        languageSelection.put("Oriyav",orVovelMap);
	        languageSelection.put("Oriyac",orCosMap);
	        languageSelection.put("Oriyad",orMatrasMap);
	        
	        languageSelection.put("Gujarativ",guVovelMap);
	        languageSelection.put("Gujaratic",guCosMap);
	        languageSelection.put("Gujaratid",guMatrasMap);
	 
		String languageC=language1+"c";
		String languageV=language1+"v";
		String languageD=language1+"d";
		
		// Runs only after every table is filled and registered, so the index is complete when the
		// watcher and the sample run receive this activity.
		inputText.addTextChangedListener(new TransliteratingWatcher(this));
		new InputTransliterator(this, "phar yu rohan");
	
		
	}

	/**
	 * Returns true without adding any items, so this class puts no entries in the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
/**
 * Empty; spinner choices are handled by the anonymous listener set in onCreate, which replaced
 * this one.
 */
@Override
	public void onItemSelected(AdapterView<?> parent, View vw, int position,
			long id) {
		}

	
	/**
	 * Empty, like the anonymous listener's version, so clearing the selection leaves language1
	 * unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	/**
	 * Back shows the interstitial if it has finished loading, and its listener finishes the
	 * activity once it closes; otherwise the activity finishes at once. super.onKeyDown is never
	 * called, and false is returned for every key, back included, reporting the event as not
	 * handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				finish();
			}
		}
		return false;
	}
}
