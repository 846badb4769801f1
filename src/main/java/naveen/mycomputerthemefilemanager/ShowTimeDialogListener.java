/*
 * Opens the reminder screen's time picker by asking the activity to show its dialog with id 0 when
 * the button is clicked.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

final class ShowTimeDialogListener implements View.OnClickListener {
    final ReminderTextTimetoSpeak reminder;

    ShowTimeDialogListener(ReminderTextTimetoSpeak reminderTextTimetoSpeak) {
        this.reminder = reminderTextTimetoSpeak;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity's onCreateDialog decides which dialog id 0 produces.
        this.reminder.showDialog(0);
    }
}
