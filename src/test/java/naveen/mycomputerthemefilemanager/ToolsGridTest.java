package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.calculator.logic.CalculatorActivity;
import com.dravelor.SrMainActivity;
import com.quanotra.SeekColorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsGridTest {
    /* Tile position -> the screen it starts, and the paramName/pips extra it passes (null: none). */
    private static final Object[][] PHOTO_TOOLS = {
            {0, CropSplashActivity.class, null}, {1, com.simplecropimage.MainActivity.class, "college"},
            {2, HandsFreeSplashActivity.class, null}, {4, FrLoadTree.class, null},
            {17, BlrSplashActivity.class, null}, {18, GlStartActivity.class, null},
            {23, com.simplecropimage.MainActivity.class, "college"}, {31, SeekColorActivity.class, null},
            {33, com.cube.MainActivity.class, null},
    };
    private static final Object[][] TEXT_TOOLS = {
            {3, DryDatabase.class, null}, {5, TxtGfMainActivity.class, null}, {6, MainActivityT.class, null},
            {8, RMFirstActivity.class, null}, {9, PFMainActivity.class, null}, {16, GfMainActivity.class, null},
    };
    private static final Object[][] SOUND_TOOLS = {
            {7, STCustomsettings.class, null}, {19, TexttoSpeechMainActivity.class, "txt"},
            {22, AudioEditMainActivity.class, null}, {24, TexttoSpeechMainActivity.class, "ring"},
            {25, RingAudiPickerMainActivity.class, "ring"}, {26, RecordingActivity.class, "ring"},
            {27, ReminderTextTimetoSpeak.class, "ring"}, {28, TexttoSpeechMainActivity.class, "mp3"},
            {29, RingAudiPickerMainActivity.class, null},
    };
    private static final Object[][] PHONE_TOOLS = {
            {10, SPDialActivity.class, null}, {11, SPSMSActivity.class, null}, {12, SHMainActivity.class, null},
            {13, BKAppBackupActivity.class, null}, {15, CompassMainActivity.class, null},
            {30, CalculatorActivity.class, null}, {32, SrMainActivity.class, null},
    };

    private ToolsPipMainActivity activity;
    private GridView grid;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ToolsPipMainActivity.class).setup().get();
        grid = (GridView) activity.findViewById(R.id.grid);
    }

    private void assertTilesStartTheirTools(Object[][] tools) {
        ShadowActivity shadow = shadowOf(activity);
        for (Object[] tool : tools) {
            int position = (Integer) tool[0];
            grid.performItemClick(null, position, position);
            Intent started = shadow.getNextStartedActivity();
            assertEquals("tile " + position, ((Class<?>) tool[1]).getName(), started.getComponent().getClassName());
            String extra = started.getStringExtra(position == 1 || position == 23 ? "pips" : "paramName");
            assertEquals("tile " + position, tool[2], extra);
        }
    }

    @Test
    public void photoTilesStartTheirTools() {
        assertEquals(34, grid.getAdapter().getCount());
        assertTilesStartTheirTools(PHOTO_TOOLS);
    }

    @Test
    public void textAndDocumentTilesStartTheirTools() {
        TextView caption = (TextView) grid.getAdapter().getView(9, null, grid).findViewById(R.id.grid_text);
        assertEquals("Pdf Scaner", caption.getText().toString());
        assertTilesStartTheirTools(TEXT_TOOLS);
    }

    @Test
    public void speechAndSoundTilesStartTheirTools() {
        assertTilesStartTheirTools(SOUND_TOOLS);
    }

    @Test
    public void phoneAndAppTilesStartTheirTools() {
        assertTilesStartTheirTools(PHONE_TOOLS);
    }

    @Test
    public void wallpaperAndComingSoonTilesAndBack() {
        ShadowActivity shadow = shadowOf(activity);
        grid.performItemClick(null, 14, 14);
        ShadowActivity.IntentForResult wallpaper = shadow.getNextStartedActivityForResult();
        ComponentName component = wallpaper.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(KissWallpaper.class.getName(), component.getClassName());
        shadow.clearNextStartedActivities();

        grid.performItemClick(null, 20, 20);
        assertEquals("This future Coming soon ", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
