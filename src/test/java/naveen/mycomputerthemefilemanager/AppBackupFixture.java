package naveen.mycomputerthemefilemanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

/* Test helper: an installed user app with a launcher activity and an APK file of known bytes. */
public final class AppBackupFixture {
    private AppBackupFixture() {
    }

    static File backupDir() {
        return new File(Environment.getExternalStorageDirectory(), "ForU App Backup");
    }

    static ApplicationInfo installApp(String packageName, String label, String apkText) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), packageName + "-base.apk");
        FileOutputStream out = new FileOutputStream(apk);
        out.write(apkText.getBytes("UTF-8"));
        out.close();

        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = packageName;
        ai.nonLocalizedLabel = label;
        ai.sourceDir = apk.getPath();
        ai.publicSourceDir = apk.getPath();
        ai.flags = ApplicationInfo.FLAG_INSTALLED;
        PackageInfo pi = new PackageInfo();
        pi.packageName = packageName;
        pi.applicationInfo = ai;
        shadowOf(context.getPackageManager()).installPackage(pi);

        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = packageName;
        ri.activityInfo.name = packageName + ".Start";
        ri.activityInfo.applicationInfo = ai;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
        return ai;
    }

    static String read(File file) throws Exception {
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        return new String(bytes, "UTF-8");
    }

    /* FileProvider keeps its roots in a static cache; each Robolectric test has new storage folders. */
    public static void resetFileProvider() {
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
