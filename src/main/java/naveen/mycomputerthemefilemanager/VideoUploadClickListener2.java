/*
 * Button handler in the audio editor: records action 6, then opens the audio picker only if a
 * video has already been chosen; otherwise it shows a four-second snackbar asking for a video.
 */
package naveen.mycomputerthemefilemanager;

import android.support.design.widget.Snackbar;
import android.view.View;

final class VideoUploadClickListener2 implements View.OnClickListener{

    final AudioEditMainActivity audioEditActivity;

    VideoUploadClickListener2(AudioEditMainActivity activity){
        audioEditActivity=activity;
    }

    @Override
    public void onClick(View v) {
        // Set before the check, so the action value changes even when the snackbar is shown
        // instead.
        audioEditActivity.selectedAction = 6;
        if (audioEditActivity.selectedVideo!=null)
            AudioEditMainActivity.pickAudio(audioEditActivity);
        else
            Snackbar.make(audioEditActivity.rootLayout, "Please upload a video", 4000).show();
    }
}
