package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

/**
 * Handles the save action of the text-to-speech screen. On API 23 and above it first requires the
 * activity's checkPermission and then the system write-settings grant before opening the speech
 * save dialog. Below API 23 it opens the dialog directly.
 */
final class SaveImageClickListener implements View.OnClickListener {
    final TexttoSpeechMainActivity activity;

    SaveImageClickListener(TexttoSpeechMainActivity textToSpeechMainActivity) {
        this.activity = textToSpeechMainActivity;
    }

    @Override
    public final void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (this.activity.checkPermission()) {
                if (Settings.System.canWrite(this.activity)) {
                    // saveMode is set before the empty-text check, so it changes even when no
                    // dialog opens.
                    this.activity.saveMode = 2;
                    this.activity.inputText.getText().toString();
                    if (!this.activity.inputText.getText().toString().equals("")) {
                        new SpeechSaveDialog(this.activity, this.activity).show();
                    }
                } else {
                    // Without the write-settings grant, opens the system screen for this package
                    // so the user can grant it; no dialog is shown on this click.
                    this.activity.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + this.activity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                Log.e("value", "Permission already Granted, Now you can save image.");
                return;
            }
            // Asks for permission and returns, so the user has to click again after granting it.
            this.activity.requestPermission();
            return;
        }
        // Same path as the granted case, used where runtime permissions do not apply.
        this.activity.saveMode = 2;
        this.activity.inputText.getText().toString();
        if (!this.activity.inputText.getText().toString().equals("")) {
            new SpeechSaveDialog(this.activity, this.activity).show();
        }
        Log.e("value", "Not required for requesting runtime permission");
    }
}
