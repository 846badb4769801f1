/*
 * Speaks the current time once per start and then stops itself. onStart records the time as
 * "h:mm:a" with ":00" removed, shuts down any earlier engine and creates a new TextToSpeech. When
 * onInit reports success and US English is usable, it speaks "Now The Time is" plus that text
 * under the utterance id "time". onUtteranceCompleted then calls stopSelf, and onDestroy shuts the
 * engine down.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class STCustomService extends Service implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener

{

    private String timeText;
    private TextToSpeech tts;
    String spokenTime;
    String hourText;
    Format timeFormat;
    StringBuilder speechBuffer;


    /**
     * Started-only service; returning null refuses binding.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Close the Text to Speech Library


        if (tts != null) {
            tts.stop();
            tts.shutdown();

        }
        super.onDestroy();

    }

    @Override
    public void onInit(int status) {


        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setOnUtteranceCompletedListener(this);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "time");
                tts.speak("Now The Time is" + spokenTime, TextToSpeech.QUEUE_FLUSH, params);

            }

        }
    }

    /**
     * Reached through the default onStartCommand, which forwards each start request here.
     */
    @Deprecated
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        speechBuffer = new StringBuilder();

        // A new start while an earlier utterance is pending stops and replaces that engine, so
        // only the latest start speaks.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        tts = new TextToSpeech(this, this);


        timeFormat = new SimpleDateFormat("h:mm:a");
        timeText = timeFormat.format(new Date());
        // At 8:00 AM "8:00:AM" becomes "8:AM", while "3:05:PM" has no ":00" and stays unchanged.
        spokenTime = timeText.replaceAll(":00", "");
        Format timeFormat2 = new SimpleDateFormat("HH");
        hourText = timeFormat2.format(new Date());
        int hour = Integer.parseInt(hourText);
        Log.v("Jordan", timeText + hour);
    }


    @Override
    public void onUtteranceCompleted(String uttId) {

        stopSelf();
    }


}
