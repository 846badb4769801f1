package naveen.mycomputerthemefilemanager;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Sets the activity's text-to-speech engine to UK English once the engine reports that it has
 * initialised.
 */
final class TtsInitListener implements TextToSpeech.OnInitListener {
    final TexttoSpeechMainActivity activity;

    TtsInitListener(TexttoSpeechMainActivity textToSpeechMainActivity) {
        this.activity = textToSpeechMainActivity;
    }

    @Override
    public final void onInit(int status) {
        // -1 is TextToSpeech.ERROR; any other status is treated as success.
        if (status != -1) {
            this.activity.myTTS.setLanguage(Locale.UK);
        }
    }
}
