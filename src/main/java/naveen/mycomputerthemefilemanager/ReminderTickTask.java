/*
 * Runs repeatedly on the reminder service's handler. On each run it records the current date and
 * time, reads the saved reminder time and message from shared preferences, and starts speech when
 * the saved time equals the current second. It then posts itself again after the service's delay,
 * so it keeps polling until its callbacks are removed.
 */
package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ReminderTickTask implements Runnable {

    final ReminderCustomService service;

    ReminderTickTask(ReminderCustomService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
        // speechText receives the date (dd/MM/yyyy), and hourText receives the time of day
        // (HH:mm:ss) that is compared below.
        this.service.speechText = simpleDateFormat2.format(new Date());
        this.service.hourText = simpleDateFormat.format(new Date());
        final SharedPreferences sharedPreferences = this.service.getSharedPreferences("New3", 0);
        final SharedPreferences sharedPreferences2 = this.service.getSharedPreferences("New4", 0);
        // The time is the "HH:mm" value saved by ReminderTimeSetListener in "New3"; the message is
        // the text saved by ReminderToggleListener in "New4".
        this.service.unusedText = sharedPreferences.getString("sentspeaktime", "21:00:00");
        this.service.message = sharedPreferences2.getString("speakmessag", "Hello ");
        // Appending ":00" turns a stored "07:30" into "07:30:00", so it can be compared with the
        // HH:mm:ss clock string.
        this.service.unusedText += ":00";
        Log.v("starttime" + this.service.unusedText + "  case 0 ALARAM.............", this.service.hourText + "");
        // The match is exact to the second, so speech starts only if a run lands inside that one
        // second; this depends on speakDelay being short enough.
        if (this.service.unusedText.equals(this.service.hourText)) {
            Log.v("starttime" + this.service.unusedText + "  case 11111 ALARAM.............", this.service.hourText + "");
            try {
                this.service.initTts();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // Rescheduling happens whether or not the time matched.
        this.service.handler.postDelayed(this, this.service.speakDelay);
    }
}
