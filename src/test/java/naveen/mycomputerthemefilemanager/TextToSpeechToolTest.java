package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/* Tools 19 "Text to Speak" (txt), 28 "Text to Audio Maker" (mp3) and 24 "My Name Ringtone" (ring). */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechToolTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
    }

    private ActivityController<TexttoSpeechMainActivity> controller;

    private TexttoSpeechMainActivity start(String paramName) {
        Intent intent = new Intent(app, TexttoSpeechMainActivity.class).putExtra("paramName", paramName);
        controller = Robolectric.buildActivity(TexttoSpeechMainActivity.class, intent).setup();
        TexttoSpeechMainActivity activity = controller.get();
        shadowOf(activity.myTTS).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return activity;
    }

    /* The user's switch in the "Modify system settings" screen (Settings.System.canWrite reads it). */
    private void writeSettings(int mode) {
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private SpeechSaveDialog nameDialog(String name) {
        SpeechSaveDialog dialog = (SpeechSaveDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(name);
        dialog.findViewById(R.id.btn_yes).performClick();
        return dialog;
    }

    /** The engine reports that it has written the whole file of the save's utterance. */
    private static void fileWritten(TexttoSpeechMainActivity activity) {
        shadowOf(activity.myTTS).getUtteranceProgressListener().onDone("Are you up yet?");
    }

    @Test
    public void speakButtonSpeaksTheTypedText() {
        TexttoSpeechMainActivity activity = start("txt");
        assertEquals(View.GONE, activity.findViewById(R.id.txtRingtone).getVisibility());
        activity.inputText.setText("Good morning");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Good morning", shadowOf(activity.myTTS).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(activity.myTTS).getCurrentLanguage());
        assertEquals("Good morning", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioButtonSavesNamedWavAndOpensThePreview() {
        TexttoSpeechMainActivity activity = start("mp3");
        assertEquals("Text to Mp3/Audio", ((TextView) activity.findViewById(R.id.textviewhead)).getText().toString());
        activity.inputText.setText("Hello there");
        activity.findViewById(R.id.txtAudio).performClick();
        nameDialog("greeting");

        File expected = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/Audio/Audio_greeting.wav");
        assertEquals("Hello there", shadowOf(activity.myTTS).getLastSynthesizeToFileText());
        assertEquals(expected.getAbsolutePath(), shadowOf(activity.myTTS).getLastSynthesizeToFile().getAbsolutePath());
        // the preview waits until the engine has written the file
        assertNull(shadowOf(activity).getNextStartedActivity());
        fileWritten(activity);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(expected.getAbsolutePath(), preview.getStringExtra("filepath"));
    }

    @Test
    public void ringtoneAsksForWriteSettingsThenSetsTheNamedRingtone() throws Exception {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        writeSettings(AppOpsManager.MODE_ERRORED);
        TexttoSpeechMainActivity activity = start("ring");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtRingtone).getVisibility());
        activity.inputText.setText("Naveen calling");

        activity.findViewById(R.id.txtRingtone).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());

        // the user switches it on in that screen and comes back
        writeSettings(AppOpsManager.MODE_ALLOWED);
        controller.pause().stop().restart().start().resume();
        assertFalse(shadowOf(activity.myTTS).isShutdown());
        activity.findViewById(R.id.txtRingtone).performClick();
        nameDialog("naveen");
        assertEquals("Naveen calling", shadowOf(activity.myTTS).getLastSpokenText());
        assertTrue(shadowOf(activity.myTTS).getLastSynthesizeToFile().getName().equals("RingTone_naveen.wav"));
        // the ringtone is stored once the engine has written the file
        assertNull(shadowOf(activity).getResultIntent());
        fileWritten(activity);
        Uri entered = shadowOf(activity).getResultIntent().getData();
        assertEquals(entered.toString(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        // the media store row holds the spoken file's bytes
        Cursor row = app.getContentResolver().query(entered, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("naveen", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        row.close();
        File spoken = shadowOf(activity.myTTS).getLastSynthesizeToFile();
        java.io.InputStream stored = app.getContentResolver().openInputStream(entered);
        assertArrayEquals(java.nio.file.Files.readAllBytes(spoken.toPath()), com.google.common.io.ByteStreams.toByteArray(stored));
        stored.close();

        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.myTTS).isShutdown());
    }
}
