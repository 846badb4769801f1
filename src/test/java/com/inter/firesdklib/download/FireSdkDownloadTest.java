package com.inter.firesdklib.download;

import static com.inter.firesdklib.FireSdkTestServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.inter.firesdklib.FireSdkTestServer;
import com.inter.firesdklib.download.core.DownloadDataBase;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.download.core.DownloadTaskScheduler;
import com.inter.firesdklib.download.core.DownloadTaskSegInfo;
import com.inter.firesdklib.download.core.DownloaderManager;
import com.inter.firesdklib.download.listener.DownloadListenerManager;
import com.inter.firesdklib.download.listener.DownloadTaskChangeListener;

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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FireSdkDownloadTest {

    private FireSdkTestServer server;
    private final List<Integer> sizes = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();

    private final DownloadTaskChangeListener listener = new DownloadTaskChangeListener() {
        public void onDownloadTaskInfoFetch(DownloadTaskInfo info) {
        }

        public void onDownloadTaskInfoSizeChange(DownloadTaskInfo info, int downloadSize) {
            sizes.add(downloadSize);
        }

        public void onDownloadTaskInfoStateChange(DownloadTaskInfo info, int state) {
            states.add(state);
        }

        public void onDownloadTaskInfoAdded(DownloadTaskInfo info, int resCode) {
        }

        public void onDownloadTaskInfoListAdded(List<DownloadTaskInfo> list, int resCode) {
        }

        public void onDownloadTaskInfoDeleted(DownloadTaskInfo info, int resCode) {
        }

        public void onDownloadTaskInfoListDeleted(List<DownloadTaskInfo> list, int resCode) {
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = new FireSdkTestServer();
    }

    @After
    public void tearDown() {
        DownloadListenerManager.getInstance().unregisterDownloadTaskChangeListener(listener);
        server.stop();
    }

    private static int segDownloaded(List<DownloadTaskSegInfo> segs) {
        int sum = 0;
        for (DownloadTaskSegInfo seg : segs) {
            sum += seg.getDownloadSize();
        }
        return sum;
    }

    @Test
    public void testIntentDownloadsInSegmentsPausesResumesAndDeletes() throws Exception {
        final byte[] payload = FireSdkTestServer.randomBytes(600 * 1024, 7);
        server.files.put("/files/notes.apk", payload);
        server.gate = new CountDownLatch(1);
        final String url = server.url("/files/notes.apk");

        Intent start = new Intent(DownloadService.ACTION_9APPSPRO_TEST_DOWNLOAD).putExtra("downloadUrl", url);
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, start).create();
        final DownloadService service = controller.get();
        DownloadListenerManager.getInstance().registerDownloadTaskChangeListener(listener);
        controller.startCommand(0, 1);

        final DownloaderManager manager = DownloaderManager.getInstance();
        final DownloadDataBase db = DownloadDataBase.getInstance();
        waitFor("progress", () -> !sizes.isEmpty() && sizes.get(sizes.size() - 1) > 0);
        DownloadTaskInfo task = db.queryDownloadTaskInfoByUniqueId(url);
        assertEquals(payload.length, task.getFileSize());
        assertTrue(task.isBpSupport());
        assertEquals(3, db.queryDownloadTaskSegInfoListByUniqueId(url).size());

        // pause
        service.stopDownloadTask(url);
        waitFor("pause", () -> manager.queryDownloadTaskInfoByUniqueId(url).getState() == 3
                && !DownloadTaskScheduler.getInstance().checkIsDownloading(url));
        waitFor("paused row", () -> db.queryDownloadTaskInfoByUniqueId(url).getState() == 3);
        List<DownloadTaskSegInfo> segs = db.queryDownloadTaskSegInfoListByUniqueId(url);
        int done = segDownloaded(segs);
        assertTrue("part downloaded: " + done, done > 0 && done < payload.length);
        server.gate.countDown();
        Thread.sleep(300);
        assertEquals(3, manager.queryDownloadTaskInfoByUniqueId(url).getState());

        // resume: the rest comes at once and the file is whole
        service.resumeDownloadTask(manager.queryDownloadTaskInfoByUniqueId(url));
        waitFor("completion", () -> db.queryDownloadTaskInfoByUniqueId(url) != null
                && db.queryDownloadTaskInfoByUniqueId(url).getState() == 5);
        task = manager.queryDownloadTaskInfoByUniqueId(url);
        File apk = new File(task.getLocalPath());
        assertArrayEquals(payload, Files.readAllBytes(apk.toPath()));
        assertFalse(new File(task.getTmpPath()).exists());
        assertNull(db.queryDownloadTaskSegInfoListByUniqueId(url));
        assertTrue(states.contains(3));
        waitFor("reported completion", () -> states.get(states.size() - 1) == 5
                && sizes.get(sizes.size() - 1) == payload.length);

        // delete intent
        controller.withIntent(new Intent(DownloadService.ACTION_9APPSPRO_TEST_DELETE).putExtra("downloadUrl", url))
                .startCommand(0, 2);
        waitFor("delete", () -> db.queryDownloadTaskInfoByUniqueId(url) == null && !apk.exists());
        waitFor("forgotten", () -> manager.queryDownloadTaskInfoByUniqueId(url) == null);
        assertNull(manager.getDownloadTaskInfoMap().get(url));
    }

    @Test
    public void testIntentDownloadsAUrlWithASlashInItsQuery() throws Exception {
        final byte[] payload = FireSdkTestServer.randomBytes(100 * 1024, 11);
        server.files.put("/files/clock.apk", payload);
        final String url = server.url("/files/clock.apk?from=apps/wall");

        Intent start = new Intent(DownloadService.ACTION_9APPSPRO_TEST_DOWNLOAD).putExtra("downloadUrl", url);
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, start).create();
        controller.startCommand(0, 1);

        final DownloadDataBase db = DownloadDataBase.getInstance();
        waitFor("completion", () -> db.queryDownloadTaskInfoByUniqueId(url) != null
                && db.queryDownloadTaskInfoByUniqueId(url).getState() == 5);
        DownloadTaskInfo task = DownloaderManager.getInstance().queryDownloadTaskInfoByUniqueId(url);
        assertEquals("clock", task.getShowName());
        assertArrayEquals(payload, Files.readAllBytes(new File(task.getLocalPath()).toPath()));

        controller.withIntent(new Intent(DownloadService.ACTION_9APPSPRO_TEST_DELETE).putExtra("downloadUrl", url))
                .startCommand(0, 2);
        waitFor("forgotten", () -> DownloaderManager.getInstance().queryDownloadTaskInfoByUniqueId(url) == null);
    }

    @Test
    public void testADownloadWhoseTempFileCanNoLongerBeWrittenEndsInError() throws Exception {
        server.files.put("/files/maps.apk", FireSdkTestServer.randomBytes(600 * 1024, 5));
        server.gate = new CountDownLatch(1);
        final String url = server.url("/files/maps.apk");
        DownloadListenerManager.getInstance().registerDownloadTaskChangeListener(listener);
        Intent start = new Intent(DownloadService.ACTION_9APPSPRO_TEST_DOWNLOAD).putExtra("downloadUrl", url);
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        final DownloadDataBase db = DownloadDataBase.getInstance();
        waitFor("progress", () -> !sizes.isEmpty() && sizes.get(sizes.size() - 1) > 0);
        // a folder now stands where the temp file was: the rest of the data can't be written
        File tmp = new File(db.queryDownloadTaskInfoByUniqueId(url).getTmpPath());
        assertTrue(tmp.delete() && tmp.mkdir());
        server.gate.countDown();
        waitFor("error", () -> db.queryDownloadTaskInfoByUniqueId(url).getState() == 6);
    }
}
