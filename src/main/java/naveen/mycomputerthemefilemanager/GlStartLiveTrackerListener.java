/*
 * A click handler that asks GlStartActivity to open the app page for the fixed package name below.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class GlStartLiveTrackerListener implements View.OnClickListener 
{
	final GlStartActivity activity;

	GlStartLiveTrackerListener(GlStartActivity gl_start_activity) 
	{
		activity = gl_start_activity;
	}

	@Override
	public final void onClick(View v) 
	{
		activity.openAppPage("com.example.trackerapp");
	}
}
