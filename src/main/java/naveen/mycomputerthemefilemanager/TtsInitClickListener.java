/*
 * Creates a new text-to-speech engine for the reminder screen on each click, shutting down any
 * earlier one first.
 */
package naveen.mycomputerthemefilemanager;

import android.speech.tts.TextToSpeech;
import android.view.View;

final class TtsInitClickListener implements View.OnClickListener {
    final ReminderTextTimetoSpeak reminder;

    TtsInitClickListener(ReminderTextTimetoSpeak reminderTextTimetoSpeak) {
        this.reminder = reminderTextTimetoSpeak;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The old engine is shut down before it is replaced, so its resources are released.
        if (this.reminder.tts != null) {
            this.reminder.tts.shutdown();
        }
        // The activity is both the context and the init listener, so its onInit runs once the new
        // engine is ready.
        this.reminder.tts = new TextToSpeech(this.reminder, this.reminder);
    }
}
