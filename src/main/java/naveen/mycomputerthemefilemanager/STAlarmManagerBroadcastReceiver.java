/*
 * Drives a repeating wake-up alarm that starts STCustomService. scheduleAlarms enables
 * STSampleBootReceiver and sets an inexact repeating RTC_WAKEUP alarm that first fires now. Its
 * interval comes from the "myclick" value in the "click" preferences. cancelAlarms cancels that
 * alarm, stops the service and disables the boot receiver. onReceive holds a partial wake lock
 * while it starts the service. When the "sound" flag in the "Hai" preferences is set, it starts
 * the service only between 08:00 and 21:59 and stops it otherwise.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class STAlarmManagerBroadcastReceiver extends BroadcastReceiver {

    String currentHour;
    Calendar alarmTime;


    /**
     * The PendingIntent built here matches the one scheduleAlarms registers: both target this
     * receiver with request code 0, and extras are not part of the match. So am.cancel removes
     * that alarm.
     */
    public static void cancelAlarms(Context context) {
        Intent alarmIntent = new Intent(context, STAlarmManagerBroadcastReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pIntent);

        Intent intent = new Intent(context, STCustomService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.stopService(intent);

        // A failure to disable the component is only logged, after the alarm and service have
        // already been cancelled.
        try {
            ComponentName receiver = new ComponentName(context, STSampleBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Maps "myclick" to the interval: "A" or a missing value gives 15 minutes, "B" 30 minutes, "C"
     * one hour, anything else two hours. The first trigger is the current time, so the receiver
     * fires almost at once. FLAG_UPDATE_CURRENT reuses one PendingIntent, so calling again
     * replaces the earlier alarm rather than adding a second.
     */
    public final void scheduleAlarms(Context context) {

        SharedPreferences sp = context.getSharedPreferences("click", Context.MODE_PRIVATE);
        AlarmManager alarmManagerRepeating = null;
        alarmManagerRepeating = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent alrm = new Intent(context, STAlarmManagerBroadcastReceiver.class);
        alrm.putExtra("onetime", Boolean.FALSE);
        PendingIntent pendingFalse = PendingIntent.getBroadcast(context, 0, alrm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        alarmTime = Calendar.getInstance();
        alarmTime.setTimeInMillis(System.currentTimeMillis());
        alarmTime.set(Calendar.HOUR_OF_DAY, 8);
        alarmTime.set(Calendar.MINUTE, 0);

        Intent intent = new Intent(context, STCustomService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            ComponentName receiver = new ComponentName(context, STSampleBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception ex) {
        }

        // Matching ignores case, so a stored "b" selects the 30-minute interval as well.
        try {
            String s = sp.getString("myclick", "A");
            if (s.equalsIgnoreCase("A")) {
                alarmManagerRepeating.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingFalse);
            } else if (s.equalsIgnoreCase("B")) {
                alarmManagerRepeating.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        AlarmManager.INTERVAL_HALF_HOUR, pendingFalse);
            } else if (s.equalsIgnoreCase("C")) {
                alarmManagerRepeating.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        AlarmManager.INTERVAL_HOUR, pendingFalse);
            } else {
                alarmManagerRepeating.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        2 * AlarmManager.INTERVAL_HOUR, pendingFalse);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock keeps the CPU awake until the release at the end of this method; it has no
        // timeout, so that release line must be reached.
        PowerManager.WakeLock wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        wakeLock.acquire();
        SharedPreferences spp = context.getSharedPreferences("click", Context.MODE_PRIVATE);
        String s1 = spp.getString("myclick", "A");
        SharedPreferences sp = context.getSharedPreferences("Hai", Context.MODE_PRIVATE);
        // With the default false, the service is started on every alarm regardless of the hour.
        Boolean sound = sp.getBoolean("sound", false);

        StringBuilder time = new StringBuilder();
        Format timeFormat = new SimpleDateFormat("hh:mm:a");
        String timeText = timeFormat.format(new Date());
        time.append(timeText);
        Format timeFormat1 = new SimpleDateFormat("HH");
        String timeText1 = timeFormat1.format(new Date());
        currentHour = timeText1;
        // "HH" gives 00 to 23 in the default time zone, so 8 <= hour < 22 covers 08:00 through
        // 21:59. For example, at 22:15 hour is 22 and the service is stopped instead.
        int hour = Integer.parseInt(currentHour);

        if (sound) {
            if (hour >= 8 && hour < 22) {
                Intent Sintent = new Intent(context, STCustomService.class);
                Sintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startService(Sintent);
            } else {

                Intent Sintent = new Intent(context, STCustomService.class);
                Sintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.stopService(Sintent);
            }
        } else {
            Intent Sintent = new Intent(context, STCustomService.class);
            Sintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startService(Sintent);
        }


        wakeLock.release();
    }

}
