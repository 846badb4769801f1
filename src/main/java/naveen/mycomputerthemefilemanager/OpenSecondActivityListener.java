/*
 * Click handler that starts RMMainActivitywi from RMFirstActivity with an explicit intent carrying
 * no extras. The first activity is not finished.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class OpenSecondActivityListener implements android.view.View.OnClickListener
{

final RMFirstActivity activity;

OpenSecondActivityListener(RMFirstActivity activity)
{
	this.activity=activity;
}

@Override
public final void onClick(View view)
{
Intent intent=new Intent(activity,RMMainActivitywi.class);
activity.startActivity(intent);
}
}
