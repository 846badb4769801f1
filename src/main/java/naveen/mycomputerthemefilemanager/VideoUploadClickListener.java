/*
 * Click handler that sets selectedAction to 5 on AudioEditMainActivity. It then starts the upload
 * if a video is selected, or otherwise shows a snackbar asking for one.
 */
package naveen.mycomputerthemefilemanager;

import android.support.design.widget.Snackbar;
import android.view.View;

final class VideoUploadClickListener implements android.view.View.OnClickListener
{
	
	
final AudioEditMainActivity activity;

VideoUploadClickListener(AudioEditMainActivity activity){
this.activity=activity;
}


@Override
public final void onClick(View view)
{
	// Set before the check, so action 5 stays selected even when no video is present.
	activity.selectedAction=5;

	if(activity.selectedVideo!=null)
	{
		activity.startVideoUpload();
	}
	else
	{
		// The duration of 4000 is in milliseconds, so the message stays for four seconds.
		Snackbar.make(activity.rootLayout, "Please upload a video", 4000).show();
	}
}


}
