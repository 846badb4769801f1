/*
 * Screen for setting up a spoken reminder. It shows a banner ad, fills the time label, message box
 * and toggle from saved preferences, and hands clicks to helper listeners. The message comes from
 * the same "New4"/"speakmessag" preference that ReminderCustomService speaks. A time-picker dialog
 * reports to timeListener, and when the tts engine reports success, onInit speaks the current text
 * of the message box in the device's default language.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class ReminderTextTimetoSpeak extends Activity implements
        TextToSpeech.OnInitListener {
    InterstitialAd interstitialAd = null;
    String unusedText;
    int unusedCount1 = 0;
    int unusedCount2 = 0;

    TextView timeDisplay;
    String savedTime;
    ToggleButton toggle;
    AdView adView;


    private int hour,minute;
    TextToSpeech tts;
    Button speakButton;
    EditText messageInput;

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.reminder_timetotext_speak);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener3(this));
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootView.addView(adView, adParams);
        Bundle extras = new AdExtrasBuilder()
                .setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);

        timeDisplay = (TextView) this.findViewById(R.id.textinspeaktest);
        messageInput = (EditText) findViewById(R.id.editText1);
        toggle=(ToggleButton) findViewById(R.id.toggleButton1);
        speakButton = (Button) findViewById(R.id.speaknow);
        //LOADING SAVED TIME

        SharedPreferences loadTime = getSharedPreferences("New3", 0);
        // "Enter time" is shown until a time has been saved under "sentspeaktime" in "New3".
        savedTime= (loadTime.getString("sentspeaktime", "Enter time"));
        timeDisplay.setText(savedTime);
        //LOADING SAVED MESSAGE
        SharedPreferences savedMessage4 = getSharedPreferences("New4", 0);
        String  savedMessage4text = (savedMessage4.getString("speakmessag", "Enter text"));
        // "Enter text" appears until a message is stored under "speakmessag".
        messageInput.setText(savedMessage4text);
        //LOAD CHECKBOX
        boolean toggleState=getPreferences(0).getBoolean("isChecked", false);
        toggle.setChecked(toggleState);

        timeDisplay.setOnClickListener(new ShowTimeDialogListener(this));

        speakButton.setOnClickListener(new TtsInitClickListener(this));

        toggle.setOnCheckedChangeListener(new ReminderToggleListener(this) );

    }
    /**
     * Ignores id and builds a 12-hour time picker (is24HourView false) for every dialog requested.
     */
    protected Dialog onCreateDialog(final int id){
        return new TimePickerDialog(ReminderTextTimetoSpeak.this,
                timeListener, minute, hour, false);
    }

    /**
     * Field initializers run before onCreate, so timeListener is already set when any dialog is
     * created.
     */
    private TimePickerDialog.OnTimeSetListener timeListener = new ReminderTimeSetListener(this);



    @Override
    public void onDestroy() {
        // Stopping and shutting down the engine releases its connection to the speech service when
        // the screen closes.
        if (tts !=null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Speaks in the device's default locale, unlike the service's US English. A missing or
            // unsupported language skips speaking.
            int result = tts.setLanguage(Locale.getDefault());
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                speakOut();
            }
        }
    }
    /**
     * Reads the message box when called, so the text currently shown is spoken. QUEUE_FLUSH drops
     * any earlier speech still queued.
     */
    private void speakOut() {
        tts.speak(messageInput.getText().toString(),
                TextToSpeech.QUEUE_FLUSH, null);
    }


}
