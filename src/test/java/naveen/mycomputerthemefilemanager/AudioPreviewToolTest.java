package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

/* The audio preview screen: plays the file it is given in a loop, pause/play, share, home-screen shortcut. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioPreviewToolTest.VisualizerWithRanges.class)
public class AudioPreviewToolTest {

    /* Robolectric's Visualizer shadow leaves the static capture ranges native (null): give them a device's values. */
    @Implements(Visualizer.class)
    public static class VisualizerWithRanges extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[] {128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    @Before
    public void forgetFileProviderRoots() {
        AppBackupFixture.resetFileProvider();
    }

    @Test
    public void playsPausesSharesAndMakesShortcutThatReopensTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(null), "Audio_hello.wav");
        new FileOutputStream(file).close();
        String path = file.getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));

        Intent start = new Intent(app, AudioPreviewActivity.class).putExtra("filepath", path);
        AudioPreviewActivity activity = Robolectric.buildActivity(AudioPreviewActivity.class, start).setup().get();

        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        assertEquals("Audio stored at path " + path,
                ((TextView) activity.findViewById(R.id.tvInstruction)).getText().toString());

        Button playPause = (Button) activity.findViewById(R.id.thumbnail_micro);
        playPause.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("Play", playPause.getText().toString());
        playPause.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("Pause", playPause.getText().toString());

        activity.findViewById(R.id.audio_preview_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(android.support.v4.content.FileProvider.getUriForFile(app, "com.example.mycomputerthemefilemanager.provider", file),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        activity.findViewById(R.id.audio_preview_shortcut).performClick();
        ShortcutNameDialog dialog = (ShortcutNameDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("My song");
        dialog.findViewById(R.id.btn_yes).performClick();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("My song", shortcuts.get(0).getShortLabel().toString());
        Intent reopen = shortcuts.get(0).getIntent();
        assertEquals(AudioPreviewActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(path, reopen.getStringExtra("filepath"));
    }

    // A file that cannot be played closes the preview and says so, instead of leaving a play button that crashes.
    @Test
    public void unplayableFileClosesThePreview() {
        Application app = RuntimeEnvironment.getApplication();
        String path = new File(app.getExternalFilesDir(null), "Audio_gone.wav").getAbsolutePath();
        Intent start = new Intent(app, AudioPreviewActivity.class).putExtra("filepath", path);
        AudioPreviewActivity activity = Robolectric.buildActivity(AudioPreviewActivity.class, start).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Cannot play " + path, ShadowToast.getTextOfLatestToast());
    }
}
