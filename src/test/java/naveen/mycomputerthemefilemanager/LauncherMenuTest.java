package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The launcher menu (PipMainActivity): start-up, the four tiles and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class LauncherMenuTest {
    @Before
    public void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void reset() {
        ShadowPausedAsyncTask.reset();
    }

    private static PipMainActivity start() {
        PipMainActivity menu = Robolectric.buildActivity(PipMainActivity.class).setup().get();
        AppBackupFixture.idle();
        return menu;
    }

    @Test
    public void startsWithPermissionRequestAndClosesTheLoadingDialogs() {
        PipMainActivity menu = start();
        assertEquals(100, shadowOf(menu).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(menu).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // the promo hosts are unreachable: each image task still finishes and closes its dialog
        assertFalse(menu.loadingDialogA.isShowing());
        assertFalse(menu.loadingDialogB.isShowing());
        assertFalse(menu.loadingDialogC.isShowing());
        assertFalse(menu.loadingDialogD.isShowing());
        assertEquals(4, ((GridView) menu.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void tilesOpenFileManagerHelpToolsAndTheStorePage() {
        PipMainActivity menu = start();
        GridView grid = (GridView) menu.findViewById(R.id.grid);
        String[] screens = {Main.class.getName(), HelpMainActivity.class.getName(), ToolsPipMainActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, 0);
            assertEquals(screens[i], shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        grid.performItemClick(null, 3, 0);
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + menu.getPackageName(), rate.getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsExitCancelAndOpenStorePages() {
        PipMainActivity menu = start();
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertEquals(11, menu.adShownState);
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertEquals(0, menu.adShownState);

        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.findViewById(R.id.lefle14).performClick();
        assertEquals("market://details?id=com.example.featuredapp", shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(exit.isShowing());

        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exit).performClick();
        assertTrue(menu.isFinishing());
    }
}
