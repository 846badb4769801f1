/*
 * A started service that speaks a saved reminder message aloud through TextToSpeech. onStart reads
 * the current hour and posts a ReminderTickTask on a new Handler. initTts creates the speech
 * engine, whose onInit callback reads the message stored under "speakmessag" in the "New4"
 * preferences and speaks it in US English. onDestroy shuts the engine down and drops pending
 * handler work.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReminderCustomService
        extends Service
        implements TextToSpeech.OnInitListener,  TextToSpeech.OnUtteranceCompletedListener {


    private TextToSpeech tts;
    String message;
    private String utteranceId;
    MediaRecorder recorder = null;
    String hourText;
    int speakDelay;
    StringBuilder speechBuffer;
    String speechText;
    Handler handler;
    String unusedText;


    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    @Override
    public void onCreate() {
        speakDelay = 1000;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (tts !=null){
            tts.stop();
            tts.shutdown();
        }
        speakDelay = 10000000;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, so no
            // queued ReminderTickTask runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        super.onDestroy();
    }


    /**
     * Shuts down any earlier engine before replacing it, so repeated calls do not leave several
     * engines running.
     */
    public final void initTts(){
        if (tts != null) {
            tts.shutdown();
        }
        tts=new TextToSpeech(this, this);};

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            //TEXT TO SPEAK
            SharedPreferences speakprefs = getSharedPreferences("New4", 0);
            message = speakprefs.getString("speakmessag", "Hello ");
            // When US English data is missing or unsupported, nothing is spoken.
            int Language = tts.setLanguage(Locale.US);

            if (Language != TextToSpeech.LANG_MISSING_DATA
                    && Language != TextToSpeech.LANG_NOT_SUPPORTED) {
                // QUEUE_FLUSH drops any speech still queued on the engine before this message.
                tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
            }

        }

    }


    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {

        super.onStart(intent, startId);
        speechBuffer = new StringBuilder();
        speakDelay = 1000;
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
        Date now2 = new Date();
        hourText = sdf2.format(now2);
        int hour2 = Integer.parseInt(hourText);
        Log.v("Alex", utteranceId + hour2);
        handler = new Handler();
        handler.post(new ReminderTickTask(this));

    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        stopSelf();
    }


}
