/*
 * Saves the time picked in the reminder screen as a zero-padded "HH:mm" string, shows it with
 * seconds appended, and writes it to the "New3" preferences. ReminderTickTask later reads it from
 * there.
 */
package naveen.mycomputerthemefilemanager;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ReminderTextTimetoSpeak reminder;

    ReminderTimeSetListener(ReminderTextTimetoSpeak reminderTextTimetoSpeak) {
        this.reminder = reminderTextTimetoSpeak;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // Each part is padded to two digits: for example, hour 7 and minute 5 give "07:05", and
        // hour 14 and minute 5 give "14:05".
        if (i < 10 && i2 < 10) {
            this.reminder.unusedText = "0" + i + ":0" + i2;
        } else if (i < 10) {
            this.reminder.unusedText = "0" + i + ":" + i2;
        } else if (i2 < 10) {
            this.reminder.unusedText = i + ":0" + i2;
        } else {
            this.reminder.unusedText = i + ":" + i2;
        }
        this.reminder.timeDisplay.setText(this.reminder.unusedText + ":00");
        // The value is saved without seconds, because ReminderTickTask appends ":00" itself before
        // comparing.
        SharedPreferences.Editor edit = this.reminder.getSharedPreferences("New3", 0).edit();
        edit.putString("sentspeaktime", this.reminder.unusedText);
        edit.commit();
    }
}
