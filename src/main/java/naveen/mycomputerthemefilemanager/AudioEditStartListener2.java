/*
 * Opens the audio edit dialog only once the activity has both a video path and an audio path.
 * Video is checked first, so with neither set the user sees only the "Upload video" prompt. The
 * dialog is built with the activity as both its owner and its host.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

final class AudioEditStartListener2
implements View.OnClickListener
{
final AudioEditMainActivity activity;

AudioEditStartListener2(AudioEditMainActivity audioEditMainActivity)
{
    this.activity = audioEditMainActivity;
}

public final void onClick(View view)
{
    if (this.activity.videoPath != null)
    {
        if (this.activity.audioPath != null)
        {
            // The mode is stored on the activity before the dialog is created, so the dialog can
            // read it as it builds.
            this.activity.dialogMode = 3;
            new AudioEditDialog(this.activity, this.activity).show();
        }
        else
        {
            Toast.makeText(this.activity.getApplicationContext(), "load/select Audio", Toast.LENGTH_LONG).show();
        }
    }
    else
    {
        Toast.makeText(this.activity.getApplicationContext(), "Upload video", Toast.LENGTH_LONG).show();
    }
}
}
