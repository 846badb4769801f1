package naveen.mycomputerthemefilemanager;

import android.os.Build;
import android.view.View;

/**
 * On API 23 and above, a click sets save mode 3 and opens the speech save dialog when the input
 * text is not empty. On older versions a click does nothing.
 */
final class WriteSettingsRequestListener implements View.OnClickListener {
    final TexttoSpeechMainActivity activity;

    WriteSettingsRequestListener(TexttoSpeechMainActivity textToSpeechMainActivity) {
        this.activity = textToSpeechMainActivity;
    }

    @Override
    public final void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The mode is set even when empty text keeps the dialog closed.
            this.activity.saveMode = 3;
            String inputTextValue = this.activity.inputText.getText().toString();
            if (!inputTextValue.equals("")) {
                new SpeechSaveDialog(this.activity, this.activity).show();
            }
        }
    }
}
