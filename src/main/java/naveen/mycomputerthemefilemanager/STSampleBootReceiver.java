package naveen.mycomputerthemefilemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
    Speak Time Notifier's boot receiver: enabled by STAlarmManagerBroadcastReceiver.scheduleAlarms,
    disabled by cancelAlarms; at boot it schedules the repeating alarms again.
*/
public class STSampleBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			new STAlarmManagerBroadcastReceiver().scheduleAlarms(context);
		}
	}
}
