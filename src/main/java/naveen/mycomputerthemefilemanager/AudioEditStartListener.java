/*
 * Opens the audio edit dialog in mode 2 once the activity has both a selected video and an audio
 * Uri, and otherwise shows a toast naming what is missing.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

final class AudioEditStartListener implements View.OnClickListener {
    final AudioEditMainActivity activity;

    AudioEditStartListener(AudioEditMainActivity audioEditMainActivity) {
        this.activity = audioEditMainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The video is checked first, so with neither one set the user is asked for the video
        // only.
        if (this.activity.selectedVideo == null) {
            Toast.makeText(this.activity.getApplicationContext(), "Upload video", Toast.LENGTH_LONG).show();
        } else if (this.activity.audioUri != null) {
            // The mode is set before the dialog is built and shown.
            this.activity.dialogMode = 2;
            new AudioEditDialog(this.activity, this.activity).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "load/select Audio", Toast.LENGTH_LONG).show();
        }
    }
}
