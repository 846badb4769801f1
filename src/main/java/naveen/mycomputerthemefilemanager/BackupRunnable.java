package naveen.mycomputerthemefilemanager;

import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

// Copies each app's APK into the backup folder; what 0 = progress text, what 1 = done
final class BackupRunnable implements Runnable {
    final ApplicationBackup backup;
    final ArrayList apps;

    BackupRunnable(ApplicationBackup backup, ArrayList apps) {
        this.backup = backup;
        this.apps = apps;
    }

    @Override
    public final void run() {
        File backupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");
        backupDir.mkdirs();
        for (int i = 0; i < apps.size(); i++) {
            ApplicationInfo ai = (ApplicationInfo) apps.get(i);
            String label = ai.loadLabel(backup.packageManager).toString();
            backup.handler.sendMessage(backup.handler.obtainMessage(0, "Backing up " + label));
            try (FileInputStream in = new FileInputStream(ai.sourceDir);
                 FileOutputStream out = new FileOutputStream(new File(backupDir, label + ".apk"))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1)
                    out.write(buffer, 0, n);
                out.close();
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        backup.handler.sendEmptyMessage(1);
    }
}
