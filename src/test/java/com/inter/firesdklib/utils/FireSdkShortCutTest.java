package com.inter.firesdklib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.ui.SilentDownloadShortCutHandlerActivity;
import com.inter.firesdklib.ui.WebShortCutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class FireSdkShortCutTest {

    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowApp = Shadows.shadowOf(app);
        SdkConfig.init(app);
        com.inter.firesdklib.FireSdkTestServer.forgetFileProviderRoots();
    }

    private Intent lastShortcut() {
        List<Intent> broadcasts = shadowApp.getBroadcastIntents();
        Intent add = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", add.getAction());
        return add.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    }

    @Test
    public void webShortcutOpensTheConfiguredPage() {
        app.getSharedPreferences(PreferencesUtils.DEFAULT_PREFERENCE_NAME, 0).edit()
                .putString("server_url", "http://127.0.0.1:9").commit();
        ShortCutUtil.createWebShortCut(app, "Apps", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        Intent shortcut = lastShortcut();
        assertEquals(WebShortCutActivity.class.getName(), shortcut.getComponent().getClassName());
        assertTrue(PreferencesUtils.getBoolean(app, "has_shortcut"));

        Robolectric.buildActivity(WebShortCutActivity.class, shortcut).setup();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:9/shortcut", opened.getDataString());
    }

    @Test
    public void downloadShortcutInstallsTheApkThenOpensTheInstalledApp() throws Exception {
        File apk = new File(app.getExternalCacheDir(), "org.example.notes_1.2_3.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[] {1, 2, 3});
        }
        ShortCutUtil.createSilentDownloadShortCut(app, "Notes", Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888),
                "org.example.notes", apk.getPath());
        Intent shortcut = lastShortcut();
        assertEquals(SilentDownloadShortCutHandlerActivity.class.getName(), shortcut.getComponent().getClassName());

        // not installed: the installer opens the downloaded APK
        Robolectric.buildActivity(SilentDownloadShortCutHandlerActivity.class, shortcut).setup();
        Intent installer = shadowApp.getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getDataString().endsWith(apk.getName()));

        // installed: the app itself opens
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.notes";
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "org.example.notes";
        launcher.activityInfo.name = "org.example.notes.Main";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("org.example.notes"), launcher);
        Robolectric.buildActivity(SilentDownloadShortCutHandlerActivity.class, shortcut).setup();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals("org.example.notes.Main", opened.getComponent().getClassName());
    }
}
