package naveen.mycomputerthemefilemanager;

import android.graphics.drawable.Drawable;

// One app row of the app lists: icon, label, installed APK path, backup APK path
public class AppInfo {
    Drawable icon;
    String name;
    String apkPath;
    String backupPath;
    boolean installed;

    public AppInfo(Drawable icon, String name, String apkPath, String backupPath, boolean installed) {
        this.icon = icon;
        this.name = name;
        this.apkPath = apkPath;
        this.backupPath = backupPath;
        this.installed = installed;
    }
}
