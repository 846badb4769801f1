/*
 * Settings screen that receives the current hidden-files, thumbnail, text color, sort, space and
 * skin values as intent extras, shows three of them as checkboxes, and gives every control a
 * listener that holds this activity. The color and skin listeners also share one editor on the
 * private "skin" preferences file. On each resume the activity rebuilds its result intent from the
 * incoming values and returns it with RESULT_CANCELED.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageButton;

public class Settings extends Activity {

	/**
	 * These flags are only read in onResume; while one is true its key is not rewritten there, so
	 * any value already in resultIntent for that key is kept.
	 */
	boolean hiddenChanged = false;
	boolean colorChanged = false;
	boolean thumbnailChanged = false;
	boolean sortChanged = false;
	boolean spaceChanged = false;
	boolean skinChanged = false;
	
	   int spareIndex,spareCount;
	   int spareSetting;
	   SharedPreferences prefs;
	boolean hiddenSetting;
	boolean thumbnailSetting;
	int colorSetting;
	int sortSetting;
	int spaceSetting;
	int skinSetting;
	final int defaultValue = 0;
	
	Intent resultIntent = new Intent();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		Intent callingIntent = getIntent();
		// getExtras() must not be null, so the calling intent has to carry extras; a missing
		// boolean key reads as false and a missing int key as 0.
		hiddenSetting = callingIntent.getExtras().getBoolean("HIDDEN");
				
		thumbnailSetting = callingIntent.getExtras().getBoolean("THUMBNAIL");
		
		colorSetting = callingIntent.getExtras().getInt("COLOR");
		sortSetting = callingIntent.getExtras().getInt("SORT");
		spaceSetting = callingIntent.getExtras().getInt("SPACE");
		skinSetting = callingIntent.getExtras().getInt("SKIN");
		
		CheckBox hiddenCheckBox = (CheckBox) findViewById(R.id.setting_hidden_box);
		
		CheckBox thumbnailCheckBox = (CheckBox) findViewById(R.id.setting_thumbnail_box);
		CheckBox storageCheckBox = (CheckBox) findViewById(R.id.setting_storage_box);
		
		ImageButton colorButton = (ImageButton) findViewById(R.id.setting_text_color_button);
		ImageButton sortButton = (ImageButton) findViewById(R.id.settings_sort_button);
		ImageButton skinButton = (ImageButton) findViewById(R.id.setting_skin_button);

		
		hiddenCheckBox.setChecked(hiddenSetting);		
		thumbnailCheckBox.setChecked(thumbnailSetting);		
		// The storage box is checked only when SPACE equals defaultValue (0); for example SPACE 1
		// leaves it unchecked.
		storageCheckBox.setChecked(spaceSetting==defaultValue);
		

		 prefs = getSharedPreferences("skin",MODE_PRIVATE);
		 SharedPreferences.Editor editor = prefs.edit();
		
		colorButton.setOnClickListener(new TextColorClickListener(this,editor));
		skinButton.setOnClickListener(new SkinClickListener(this,editor));

		hiddenCheckBox.setOnCheckedChangeListener(new HiddenCheckListener(this));		
		thumbnailCheckBox.setOnCheckedChangeListener(new ThumbnailCheckListener(this));		
		storageCheckBox.setOnCheckedChangeListener(new SpaceToggleListener(this));			
		sortButton.setOnClickListener(new SortDialogClickListener(this));
						
		

	}

	@Override
	protected void onResume() {
		super.onResume();		
		if(!spaceChanged)resultIntent.putExtra("SPACE",spaceSetting);
		if (!hiddenChanged) resultIntent.putExtra("HIDDEN",hiddenSetting);		
		if (!colorChanged) resultIntent.putExtra("COLOR",colorSetting);			
		if (!thumbnailChanged) resultIntent.putExtra("THUMBNAIL",thumbnailSetting);				
		if (!sortChanged) resultIntent.putExtra("SORT",sortSetting);
		if(!skinChanged)resultIntent.putExtra("SKIN",skinSetting);
		// The result is set again on every resume, so returning to this screen refreshes it; the
		// caller always receives RESULT_CANCELED, with the values carried in the extras.
		setResult(RESULT_CANCELED, resultIntent);		
	}
	
	
}
