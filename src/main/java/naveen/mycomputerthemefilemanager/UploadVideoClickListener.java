/*
 * Sets the activity's selectedAction to 7 and opens the system audio picker once a video has been
 * chosen. Otherwise it prompts the user to upload one.
 */
package naveen.mycomputerthemefilemanager;

import android.support.design.widget.Snackbar;
import android.view.View;

final class UploadVideoClickListener implements View.OnClickListener
{
	final AudioEditMainActivity activity;

	UploadVideoClickListener(AudioEditMainActivity parent)
	{
		activity = parent;
	}

	public final void onClick(View paramView)
	{
		// Set before the check, so it is stored even when no video is chosen yet.
		activity.selectedAction = 7;
		if (activity.selectedVideo != null)
		{
			AudioEditMainActivity.pickAudioFromSystem(activity);
			return;
		}
		// The Snackbar duration here is 4000 ms.
		Snackbar.make(activity.rootLayout, "Please upload a video", 4000).show();
	}
}
