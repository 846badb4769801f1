package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

/*
 * Waits for the speech engine to finish writing a file (SpeechSaveDialog): the rest of the save runs
 * on the UI thread once the utterance is done, or a toast says it failed.
 */
final class SpeechFileListener extends UtteranceProgressListener {
    final Activity activity;
    final String utteranceId;
    final Runnable whenWritten;
    final String failMessage;

    SpeechFileListener(Activity activity, String utteranceId, Runnable whenWritten, String failMessage) {
        this.activity = activity;
        this.utteranceId = utteranceId;
        this.whenWritten = whenWritten;
        this.failMessage = failMessage;
    }

    @Override
    public void onStart(String id) {
    }

    @Override
    public void onDone(String id) {
        if (utteranceId.equals(id)) {
            activity.runOnUiThread(whenWritten);
        }
    }

    @Override
    public void onError(String id) {
        if (utteranceId.equals(id)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.getApplicationContext(), failMessage, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
