package naveen.mycomputerthemefilemanager;

import android.os.Build;
import android.view.View;

/**
 * Click listener that checks permissions on API 23+ and then moves on to the next screen.
 */
final class PermissionClickListener implements View.OnClickListener {
	/** The activity. */
	final BlrStartActivity activity;
	
	/**
	 * Instantiates a new permission click listener.
	 *
	 * @param blrStartActivity the blr start activity
	 */
	PermissionClickListener(BlrStartActivity blrStartActivity) {
		activity = blrStartActivity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		try
		{
			if (Build.VERSION.SDK_INT >= 23)
				activity.checkPermissions();
		} catch (Exception e)
		{
		}
		try
		{
			activity.startMainScreen();
			activity.overridePendingTransition(R.anim.leftin, R.anim.rightout);
		} catch (Exception e)
		{
		}
	}
}
