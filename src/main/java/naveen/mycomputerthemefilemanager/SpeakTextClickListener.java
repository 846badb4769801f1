package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

/**
 * Speaks the current input text with the activity's text-to-speech engine and also shows it in a
 * short toast.
 */
final class SpeakTextClickListener implements View.OnClickListener {
    final TexttoSpeechMainActivity activity;

    SpeakTextClickListener(TexttoSpeechMainActivity textToSpeechMainActivity) {
        this.activity = textToSpeechMainActivity;
    }

    @Override
    public final void onClick(View v) {
        String toSpeak = this.activity.inputText.getText().toString();
        Toast.makeText(this.activity.getApplicationContext(), toSpeak, Toast.LENGTH_SHORT).show();
        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which cuts off any utterance still playing; no
        // extra parameters are passed.
        this.activity.myTTS.speak(toSpeak, 0, null);
    }
}
