package com.inter.firesdklib.ui;

import static com.inter.firesdklib.FireSdkTestServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;


import com.inter.firesdklib.FireSdkTestServer;
import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.download.DownloadService;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.download.core.DownloaderManager;
import com.inter.firesdklib.widget.AppListItem;
import com.inter.firesdklib.widget.AppListLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FireSdkAppWallTest {

    private FireSdkTestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        com.inter.firesdklib.FireSdkTestServer.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        server = new FireSdkTestServer();
        app.getSharedPreferences("firesdk_preferences", 0).edit()
                .putString("server_url", server.url("")).commit();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AppListItem row(ListView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof AppListItem && title.equals(((AppListItem) child).getAppNameView().getText().toString())) {
                return (AppListItem) child;
            }
        }
        return null;
    }

    private static String state(AppListItem item) {
        return item.getDownStateView().getText().toString();
    }

    @Test
    public void wallListsTheServersAppsAndRowsDownloadPauseContinueInstall() throws Exception {
        byte[] apk = FireSdkTestServer.randomBytes(300 * 1024, 3);
        server.files.put("/apps/notes.apk", apk);
        String app1 = "{\"id\":9101,\"packageName\":\"org.example.notes\",\"title\":\"Loopback Notes\",\"iconUrl\":\"\","
                + "\"size\":307200,\"versionCode\":3,\"versionName\":\"1.2\",\"downloadUrl\":\"" + server.url("/apps/notes.apk")
                + "\",\"rateScore\":8,\"tagId\":0,\"sdkSummary\":\"Notes for tests\"}";
        String app2 = "{\"id\":9102,\"packageName\":\"org.example.clock\",\"title\":\"Loopback Clock\",\"iconUrl\":\"\","
                + "\"size\":1024,\"versionCode\":1,\"versionName\":\"1.0\",\"downloadUrl\":\"" + server.url("/apps/clock.apk")
                + "\",\"rateScore\":6,\"tagId\":1}";
        server.pages.put("/banner/list?offset=0&count=20", "{\"banners\":[{\"packages\":[" + app1 + "," + app2 + "]}]}");
        server.pages.put("/banner/list?offset=20&count=20", "{\"banners\":[{\"packages\":[]}]}");
        server.gate = new CountDownLatch(1);

        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        final ListView list = findList(activity);
        waitFor("server rows", () -> row(list, "Loopback Clock") != null);
        AppListItem item = row(list, "Loopback Notes");
        assertEquals("Notes for tests", item.getAppDescView().getText().toString());
        assertEquals("Download", state(item));

        // download
        item.getDownBtnView().performClick();
        waitFor("downloading", () -> "Stop".equals(state(row(list, "Loopback Notes"))));
        waitFor("progress", () -> {
            DownloadTaskInfo t = DownloaderManager.getInstance().queryDownloadTaskInfoByUniqueId("9101");
            return t.getDownloadSize() > 0;
        });
        // pause
        row(list, "Loopback Notes").getDownBtnView().performClick();
        waitFor("paused", () -> "Continue".equals(state(row(list, "Loopback Notes"))));
        server.gate.countDown();
        Thread.sleep(300); // the paused segments read to their end and stop
        waitFor("idle worker", () -> !com.inter.firesdklib.download.core.DownloadTaskScheduler.getInstance().checkIsDownloading("9101"));
        // continue
        row(list, "Loopback Notes").getDownBtnView().performClick();
        waitFor("install", () -> "Install".equals(state(row(list, "Loopback Notes"))));
        assertEquals("100%", row(list, "Loopback Notes").getDownTextView().getText().toString());
        DownloadTaskInfo task = DownloaderManager.getInstance().queryDownloadTaskInfoByUniqueId("9101");
        assertArrayEquals(apk, Files.readAllBytes(new File(task.getLocalPath()).toPath()));

        // finished downloads open the installer; so does the Install button
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        waitFor("installer", () -> shadowApp.peekNextStartedActivity() != null);
        Intent installer = shadowApp.getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        while (shadowApp.peekNextStartedActivity() != null) {
            shadowApp.getNextStartedActivity();
        }
        row(list, "Loopback Notes").getDownBtnView().performClick();
        installer = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().toString().endsWith("org.example.notes_1.2_3.apk"));
    }

    @Test
    public void serversFirstPageReplacesThePresetAppsAndLeavesOutInstalledOnes() throws Exception {
        String maps = "{\"id\":9201,\"packageName\":\"org.example.maps\",\"title\":\"Loopback Maps\",\"iconUrl\":\"\","
                + "\"size\":1024,\"versionCode\":1,\"versionName\":\"1.0\",\"downloadUrl\":\"" + server.url("/apps/maps.apk")
                + "\",\"rateScore\":7,\"tagId\":0}";
        String radio = "{\"id\":9202,\"packageName\":\"org.example.radio\",\"title\":\"Loopback Radio\",\"iconUrl\":\"\","
                + "\"size\":1024,\"versionCode\":1,\"versionName\":\"1.0\",\"downloadUrl\":\"" + server.url("/apps/radio.apk")
                + "\",\"rateScore\":7,\"tagId\":0}";
        server.pages.put("/banner/list?offset=0&count=20", "{\"banners\":[{\"packages\":[" + maps + "," + radio + "]}]}");
        server.pages.put("/banner/list?offset=20&count=20", "{\"banners\":[{\"packages\":[]}]}");
        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "org.example.radio";
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);

        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        final ListView list = findList(activity);
        waitFor("server rows", () -> titles(list).contains("Loopback Maps"));
        assertFalse(titles(list).contains("NewsHunt : India News | eBooks"));
        assertFalse(titles(list).contains("Loopback Radio"));
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((PackageInfo) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    private static ListView findList(AppListActivity activity) {
        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((AppListLayout) content).getListView();
    }
}
