package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/* Tool 27 "Speak Reminder": ReminderTextTimetoSpeak, ReminderCustomService, ReminderMyReceiver. */
@RunWith(RobolectricTestRunner.class)
public class SpeakReminderToolTest {
    private final TimeZone savedZone = TimeZone.getDefault();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void screenSavesTimeAndMessageSpeaksNowAndTogglesTheService() {
        ReminderTextTimetoSpeak activity = Robolectric.buildActivity(ReminderTextTimetoSpeak.class).setup().get();
        assertEquals("Enter time", activity.timeDisplay.getText().toString());
        activity.messageInput.setText("Take the medicine");

        activity.timeDisplay.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07:05", app.getSharedPreferences("New3", 0).getString("sentspeaktime", null));
        assertEquals("07:05:00", activity.timeDisplay.getText().toString());

        activity.speakButton.performClick();
        engineReady(activity.tts);
        assertEquals("Take the medicine", shadowOf(activity.tts).getLastSpokenText());

        activity.toggle.performClick();
        assertEquals("Take the medicine", app.getSharedPreferences("New4", 0).getString("speakmessag", null));
        assertTrue(app.getSharedPreferences("New", 0).getBoolean("send", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ReminderCustomService.class.getName(), started.getComponent().getClassName());

        activity.toggle.performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(ReminderCustomService.class.getName(), stopped.getComponent().getClassName());
        boolean recreatedState = Robolectric.buildActivity(ReminderTextTimetoSpeak.class).setup().get().toggle.isChecked();
        assertEquals(false, recreatedState);
    }

    @Test
    public void serviceSpeaksTheMessageOnlyAtTheSavedTime() {
        app.getSharedPreferences("New3", 0).edit().putString("sentspeaktime", "12:00").commit();
        app.getSharedPreferences("New4", 0).edit().putString("speakmessag", "Call home").commit();
        ServiceController<ReminderCustomService> controller = Robolectric.buildService(ReminderCustomService.class).create();

        // wall clock at 11:59:30 local: the tick polls and stays silent
        TimeZone.setDefault(zoneShowing(11 * 3600000L + 59 * 60000L + 30000L));
        controller.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        // the next tick, a second later, finds the clock at 12:00:00
        TimeZone.setDefault(zoneShowing(12 * 3600000L + 20L));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        engineReady(tts);
        assertEquals("Call home", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());

        controller.destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void bootRestartsTheServiceOnlyWhenTheReminderIsOn() {
        new ReminderMyReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        app.getSharedPreferences("New", 0).edit().putBoolean("send", true).commit();
        new ReminderMyReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ReminderCustomService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /* The engine has bound: Robolectric's TTS shadow leaves the init callback to the test. */
    static void engineReady(TextToSpeech tts) {
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /* A time zone in which the wall clock reads localMillis after midnight right now. */
    private static TimeZone zoneShowing(long localMillis) {
        long now = new Date().getTime() % 86400000L;
        long offset = localMillis - now;
        if (offset > 43200000L) {
            offset -= 86400000L;
        } else if (offset < -43200000L) {
            offset += 86400000L;
        }
        return new SimpleTimeZone((int) offset, "Reminder");
    }
}
