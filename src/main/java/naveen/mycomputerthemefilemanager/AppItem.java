package naveen.mycomputerthemefilemanager;

import android.graphics.drawable.Drawable;

// The backup tab's name for AppInfo (its label is read as appName)
public final class AppItem extends AppInfo {
    String appName;

    public AppItem(Drawable icon, String appName, String apkPath, String backupPath, boolean installed) {
        super(icon, appName, apkPath, backupPath, installed);
        this.appName = appName;
    }
}
