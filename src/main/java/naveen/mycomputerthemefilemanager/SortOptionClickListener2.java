/*
 * Maps the chosen dialog item to a ringtone, notification or alarm flag on the list screen and
 * then calls registerAsRingtone.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class SortOptionClickListener2 implements DialogInterface.OnClickListener{
	final RecordingListView2 listView;

	SortOptionClickListener2(RecordingListView2 parent){
		listView = parent;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// Index 0 picks ringtone, 1 picks notification, and any other index picks alarm; exactly
		// one flag is true when registerAsRingtone is called.
		if (paramInt == 0) {
			listView.isRingtone = true;
			listView.isNotification = false;
			listView.isAlarm = false;
			listView.registerAsRingtone();
		}else if (paramInt == 1) {

			listView.isRingtone = false;
			listView.isNotification = true;
			listView.isAlarm = false;
			listView.registerAsRingtone();
		}else{
			listView.isRingtone = false;
			listView.isNotification = false;
			listView.isAlarm = true;
			listView.registerAsRingtone();
		}
	}
}
