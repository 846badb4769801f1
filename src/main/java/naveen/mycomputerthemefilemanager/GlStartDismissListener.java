/*
 * A dialog button handler that sets GlStartActivity's exitDialogState back to 0, which again lets
 * GlStartAdListener show the interstitial.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class GlStartDismissListener implements DialogInterface.OnClickListener
{
	final GlStartActivity activity;

	GlStartDismissListener(GlStartActivity gl_start_activity) 
	{
		activity = gl_start_activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.exitDialogState = 0;
	}
}
