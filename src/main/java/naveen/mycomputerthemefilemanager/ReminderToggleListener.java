/*
 * Responds to the reminder on/off switch. It saves the switch state in two preference stores; when
 * the switch is turned on it saves the typed message and starts the reminder service, and when it
 * is turned off it stops the service.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ReminderTextTimetoSpeak reminder;

    ReminderToggleListener(ReminderTextTimetoSpeak reminderTextTimetoSpeak) {
        this.reminder = reminderTextTimetoSpeak;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Log.i("boolean", String.valueOf(z));
        Log.i("boolean", String.valueOf(z));
        // The state goes both into the activity's private preferences under "isChecked" and into
        // the shared "New" store under "send".
        this.reminder.getPreferences(0).edit().putBoolean("isChecked", z).commit();
        this.reminder.getSharedPreferences("New", 0).edit().putBoolean("send", z).commit();
        try {
            if (compoundButton.isChecked()) {
                // The message is written to "New4" before the service starts, so the service's
                // tick task reads the current text.
                String obj = this.reminder.messageInput.getText().toString();
                SharedPreferences.Editor edit = this.reminder.getSharedPreferences("New4", 0).edit();
                edit.putString("speakmessag", obj);
                edit.commit();
                this.reminder.startService(new Intent(this.reminder, ReminderCustomService.class));
            } else {
                // Switching off stops the service; any exception from starting or stopping is only
                // logged.
                this.reminder.stopService(new Intent(this.reminder, ReminderCustomService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
