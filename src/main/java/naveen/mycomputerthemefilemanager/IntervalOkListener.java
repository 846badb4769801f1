/*
 * Handles OK on the speak-interval dialog. It reads the checked row, stores that index and the
 * current STCustomsettings.defaultMode in the "click" preferences, and shows a toast naming an
 * interval. It reschedules alarms when speak time is on. SpeakIntervalClickListener reads "indval"
 * back to preselect the row next time, and SpeakTimeCheckedListener writes the "send" flag checked
 * here.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ListView;

final class IntervalOkListener implements DialogInterface.OnClickListener {

    final SpeakIntervalClickListener parent;

    IntervalOkListener(SpeakIntervalClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.v("ok", ""
                + STCustomsettings.defaultMode);
        // The cast holds because this listener is attached as the positive button of an
        // AlertDialog.
        AlertDialog alert = (AlertDialog) dialog;
        ListView listView = alert.getListView();
        // This is the highlighted row, even when the user never tapped one, whereas defaultMode
        // changes only on a tap, so the two values can differ.
        int ind = listView.getCheckedItemPosition();

        SharedPreferences sp = parent.settings
                .getSharedPreferences("click",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor edc = sp.edit();
        edc.putInt("indval", ind);
        edc.putString("myclick",
                STCustomsettings
                        .defaultMode);
        // commit writes synchronously, so the index and mode are stored before the toast and alarm
        // steps.
        edc.commit();
        // The first three branches need mode and index to agree, for example mode "B" with index
        // 1. Every other pair, including mode "A" with index 2, goes to the last branch.
        if (STCustomsettings.defaultMode
                .equals("A")
                && ind == 0) {

            STCustomsettings.showCustomToast(parent.settings, "Succesfully Selected Speak Interval  Time for Every 15 Mins");
            Log.v("else if", ""
                    + STCustomsettings.defaultMode);

        } else if (STCustomsettings.defaultMode
                .equals("B")
                && ind == 1) {
            STCustomsettings.defaultMode = "B";

            Log.v("else if", ""
                    + STCustomsettings.defaultMode);

            STCustomsettings.showCustomToast(parent.settings, "Succesfully Selected Speak Interval  Time for Every Half-Hour");

            Context context = parent.settings
                    .getApplicationContext();

        } else if (STCustomsettings.defaultMode
                .equals("C")
                && ind == 2) {
            STCustomsettings.defaultMode = "C";

            Log.v("else if", ""
                    + STCustomsettings.defaultMode);

            STCustomsettings.showCustomToast(parent.settings, "Succesfully Selected Speak Interval  Time for Every Hour");
        } else {
            STCustomsettings.defaultMode
                    .equals("D");
            edc.putInt("indval", ind);
            edc.putString("myclick",
                    STCustomsettings
                            .defaultMode);
            edc.commit();
            Log.v("else", ""
                    + STCustomsettings.defaultMode);

            STCustomsettings.showCustomToast(parent.settings, "Succesfully Selected Speak Interval Time for Every 2Hours");

        }

        Context context = parent.settings.getApplicationContext();

        SharedPreferences sp2 = parent.settings
                .getSharedPreferences("New",
                        Context.MODE_PRIVATE);
        // "send" defaults to false, so alarms are only rescheduled after speak time has been
        // switched on at least once.
        Boolean e = Boolean.valueOf(sp2.getBoolean(
                "send", false));

        if (e) {
            parent.settings.alarmReceiver
                    .scheduleAlarms(context);
        }



    }
}
