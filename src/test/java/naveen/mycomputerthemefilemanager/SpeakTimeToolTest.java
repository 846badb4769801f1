package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/* Tool 7 "Speak Time Notifier": STCustomsettings, STAlarmManagerBroadcastReceiver, STCustomService, STSampleBootReceiver. */
@RunWith(RobolectricTestRunner.class)
public class SpeakTimeToolTest {
    private final TimeZone savedZone = TimeZone.getDefault();
    private Application app;
    private ShadowAlarmManager alarms;
    private ComponentName bootReceiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        bootReceiver = new ComponentName(app, STSampleBootReceiver.class);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void switchOnSchedulesIntervalAlarmsThatSpeakTheTimeAndSwitchOffCancels() {
        STCustomsettings activity = Robolectric.buildActivity(STCustomsettings.class).setup().get();

        activity.firstToggle.performClick();
        assertEquals("Speak Time is Activated", toastText());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.getIntervalMs());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(bootReceiver));

        // the alarm goes off at 09:30: the receiver starts the service, which speaks the time
        TimeZone.setDefault(zoneShowing(9 * 3600000L + 30 * 60000L));
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(STCustomService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(STCustomService.class, started).create().startCommand(0, 1);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Now The Time is9:30:AM", shadowOf(tts).getLastSpokenText());

        activity.firstToggle.performClick();
        assertEquals("Speak Time is De-Activated", toastText());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(STCustomService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(bootReceiver));
    }

    @Test
    public void dayTimeModeKeepsNightSilentAndAnIntervalChangeReschedules() {
        STCustomsettings activity = Robolectric.buildActivity(STCustomsettings.class).setup().get();
        activity.secondToggle.performClick();
        assertEquals("Day Time Mode Activated", toastText());
        assertTrue(app.getSharedPreferences("Hai", 0).getBoolean("sound", false));

        // Speak Time is off: the interval is kept, nothing is scheduled
        chooseInterval(activity, 2);
        assertEquals("Succesfully Selected Speak Interval  Time for Every Hour", toastText());
        assertEquals("C", app.getSharedPreferences("click", 0).getString("myclick", null));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        activity.firstToggle.performClick();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarms.peekNextScheduledAlarm().getIntervalMs());
        chooseInterval(activity, 3);
        assertEquals(2 * AlarmManager.INTERVAL_HOUR, alarms.peekNextScheduledAlarm().getIntervalMs());

        TimeZone.setDefault(zoneShowing(23 * 3600000L));
        new STAlarmManagerBroadcastReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
        TimeZone.setDefault(zoneShowing(8 * 3600000L));
        new STAlarmManagerBroadcastReceiver().onReceive(app, new Intent());
        assertEquals(STCustomService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    // Confirming the dialog again with the saved choice keeps the half-hour interval.
    @Test
    public void confirmingTheSavedIntervalAgainKeepsIt() {
        STCustomsettings activity = Robolectric.buildActivity(STCustomsettings.class).setup().get();
        chooseInterval(activity, 1);
        activity.settingsButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Succesfully Selected Speak Interval  Time for Every Half-Hour", toastText());
        assertEquals("B", app.getSharedPreferences("click", 0).getString("myclick", null));
    }

    private static void chooseInterval(STCustomsettings activity, int item) {
        activity.settingsButton.performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(item);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootReceiverSchedulesTheChosenIntervalAgain() {
        app.getSharedPreferences("click", 0).edit().putString("myclick", "D").commit();
        new STSampleBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(2 * AlarmManager.INTERVAL_HOUR, alarms.peekNextScheduledAlarm().getIntervalMs());
    }

    /* A time zone in which the wall clock reads localMillis after midnight right now. */
    private static TimeZone zoneShowing(long localMillis) {
        long offset = localMillis - new Date().getTime() % 86400000L;
        if (offset > 43200000L) {
            offset -= 86400000L;
        } else if (offset < -43200000L) {
            offset += 86400000L;
        }
        return new SimpleTimeZone((int) offset, "SpeakTime");
    }
}
