/*
 * A click handler that asks GlStartActivity to open the app page for the fixed package name below.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class GlStartMehndiAppListener implements View.OnClickListener 
{
	final GlStartActivity activity;

	GlStartMehndiAppListener(GlStartActivity gl_start_activity) 
	{
		activity = gl_start_activity;
	}

	@Override
	public final void onClick(View v) 
	{
		activity.openAppPage("com.example.designapp");
	}
}
