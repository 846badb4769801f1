package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ApkShareTest {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppBackupFixture.resetFileProvider();
    }

    @After
    public void restoreExecutor() {
        ShadowPausedAsyncTask.reset();
    }

    private static int rowOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.appName)).getText().toString())) return i;
        }
        return -1;
    }

    private static Intent shareOf(SHMainActivity activity, ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void searchFiltersAndTapSharesApkOrStoreLink() throws Exception {
        AppBackupFixture.installApp("org.demo.notes", "Notes Pad", "notes apk");
        AppBackupFixture.installApp("org.demo.chess", "Chess Board", "chess apk");
        SHMainActivity activity = Robolectric.buildActivity(SHMainActivity.class, new Intent()).setup().get();
        AppBackupFixture.idle();
        ListView list = (ListView) activity.findViewById(R.id.applist);
        assertTrue(rowOf(list, "Notes Pad") >= 0);
        assertTrue(rowOf(list, "Chess Board") >= 0);

        ((EditText) activity.findViewById(R.id.search_input)).setText("CHESS");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(0, rowOf(list, "Chess Board"));

        Intent send = shareOf(activity, list, 0);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.mycomputerthemefilemanager.provider", stream.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("chess apk", AppBackupFixture.read(new File(activity.getCacheDir(), "Chess Board.apk")));

        ((RadioButton) activity.findViewById(R.id.share_link_option)).performClick();
        send = shareOf(activity, list, 0);
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=org.demo.chess", send.getStringExtra(Intent.EXTRA_TEXT));

        ((EditText) activity.findViewById(R.id.search_input)).setText("");
        assertTrue(rowOf(list, "Notes Pad") >= 0);
    }
}
