/*
 * Starts ReminderCustomService after the device finishes booting, but only when the boolean "send"
 * in the "New" preferences is true. Other actions are ignored.
 */
package naveen.mycomputerthemefilemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReminderMyReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent2) {
		// getAction() must be non-null here, because equals is called on it.
		String action=intent2.getAction();
		if (action.equals(Intent.ACTION_BOOT_COMPLETED))
	        {
		boolean alarmExists =context.getSharedPreferences("record", 0).getBoolean("rectoggle",false);
		Boolean debugFile= false;
		Boolean startservice = false;
		debugFile = context.getSharedPreferences("New", 0).getBoolean("send",false);	
		startservice = debugFile;					
		if(startservice!=false){
		Intent intent = new Intent(context, ReminderCustomService.class);
		context.startService(intent);}

	}}	}
