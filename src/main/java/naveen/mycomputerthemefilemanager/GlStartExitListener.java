/*
 * A dialog button handler that finishes GlStartActivity, closing that screen.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class GlStartExitListener implements DialogInterface.OnClickListener 
{
    final GlStartActivity activity;

    GlStartExitListener(GlStartActivity gl_start_activity) 
    {
        activity = gl_start_activity;
    }

    @Override
	public final void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
