/*
 * Background task that builds BKBackUpActivity's app lists: it prepares the backup folder, finds
 * launchable non-system apps, saves each one's icon as a JPEG, and records label-to-icon-path
 * pairs in shared preferences, then adds rows for recorded labels not found in this pass.
 * onPreExecute shows a non-cancelable spinner, doInBackground runs loadApps off the UI thread, and
 * onPostExecute attaches AppListAdapter or shows a toast before dismissing the spinner. Apps whose
 * labels match files in the backup folder are left out of the installed rows.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////// ************************** //////////////////////////////
//////////////////////////  LOADING APPS FROM MOBILE  TASK  //////////////////////////
////////////////////////////// ************************** //////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////

public final class LoadAppsTask extends AsyncTask<Void, Void, Void> {

    /**
     * Created in onPreExecute and dismissed at the end of onPostExecute.
     */
    ProgressDialog progressDialog;
    final BKBackUpActivity activity;
    /**
     * Source of the shared preferences, PackageManager, resources and toast used by the task.
     */
    Context context;

    public LoadAppsTask(BKBackUpActivity _activity, Context context) {
        this.activity = _activity;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a worker thread and fills the activity's lists, which onPostExecute then reads
        // on the UI thread.
        Void loadApps = loadApps();

        return loadApps;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Tests launcherApps, the raw query result, so the adapter is set whenever any launchable
        // activity exists, even if every one was filtered out below.
        if (activity.launcherApps != null && activity.launcherApps.size() > 0) {

            activity.adapter = new AppListAdapter(activity);
            activity.listView.setAdapter(new AppListAdapter(
                    activity));
        } else {
            Toast.makeText(context, " Third party apps are not installed", Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    private Void loadApps() {

        // All three mount-state branches point backupDir at "ForU App Backup" under external
        // storage and create it when it is not already a directory.
        String ss = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(ss)) {

            try {
                activity.backupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");

                if (!activity.backupDir.isDirectory()) {
                    activity.backupDir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(ss)) {
            try {
                activity.backupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");

                if (!activity.backupDir.isDirectory()) {
                    activity.backupDir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                activity.backupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");

                if (!activity.backupDir.isDirectory()) {
                    activity.backupDir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This preferences file maps each app label to the path of its saved icon JPEG; the loop
        // at the end reads every entry back.
        activity.preferences = context.getSharedPreferences(
                "RestoreAppPreferences", Context.MODE_PRIVATE);
        PackageManager pm = context.getPackageManager();
        // ACTION_MAIN with CATEGORY_LAUNCHER returns one ResolveInfo per launchable activity, so
        // one app can appear more than once; addedApps filters out repeats by label.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        activity.launcherApps = pm
                .queryIntentActivities(launchIntent, 0);
        try {
            activity.backupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");
            // Labels of existing backups come from the APK file names with ".apk" stripped, so
            // "Notes.apk" becomes "Notes".
            if (activity.existingBackupDir.exists()) {
                if (activity.existingBackupDir.isDirectory() && activity.existingBackupDir.list().length > 0) {
                    File[] files = activity.listBackupFiles(activity.existingBackupDir.toString());
                    for (int i = 0; i < files.length; i++) {
                        Log.d("file", files[i].getName() + "");
                        activity.backedUpApps.add(files[i].getName().replaceFirst("\\.apk$", ""));
                    }
                }
            } else {
                try {
                    // Used only when existingBackupDir does not exist: the same folder name under
                    // the app's internal files directory is scanned instead.
                    activity.existingBackupDir = new File(activity.getFilesDir().toString(), "ForU App Backup");
                    if (activity.existingBackupDir.exists() && activity.existingBackupDir.isDirectory() && activity.existingBackupDir.list().length > 0) {
                        File[] files = activity.listBackupFiles(activity.existingBackupDir.toString());
                        for (int i = 0; i < files.length; i++) {
                            activity.backedUpApps.add(files[i].getName().replaceFirst("\\.apk$", ""));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no backups found, every launcher entry that is not a system app and whose label is
        // not yet in addedApps gets an installed row.
        if (activity.backedUpApps.size() == 0) {
            for (Iterator<ResolveInfo> it = activity.launcherApps.iterator(); it.hasNext(); ) {
                ResolveInfo resolveInfo = it.next();
                // FLAG_SYSTEM is bit 0, so the masked value is 1 exactly when the system bit is
                // set; flags 0x81 give 1 and are skipped, while flags 0x80 give 0 and pass.
                if (!activity.addedApps.contains(resolveInfo.activityInfo.applicationInfo
                        .loadLabel(pm).toString())
                        & (resolveInfo.activityInfo.applicationInfo.flags
                        & ApplicationInfo.FLAG_SYSTEM) != 1) {
                    Log.d("status",
                            ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1)
                                    + "");


                    // The fourth argument is the target backup file, so label "Notes" gives
                    // backupDir/Notes.apk; sourceDir is the installed APK, and the flag is true
                    // here but false for rows built from preferences below.
                    final AppItem appItem = new AppItem(
                            resolveInfo.activityInfo.applicationInfo.loadIcon(pm),
                            resolveInfo.activityInfo.applicationInfo.loadLabel(
                                    pm).toString(),
                            resolveInfo.activityInfo.applicationInfo.sourceDir,
                            activity.backupDir.getPath() + "/" + resolveInfo.activityInfo.applicationInfo
                                    .loadLabel(pm).toString() + ".apk", true);
                    // The icon path stored under the label is the same path saveBitmap writes
                    // below, so the preferences loop and LoadBackupTask's AppIcons lookup resolve
                    // to the same file.
                    SharedPreferences.Editor editor = activity.preferences
                            .edit();
                    editor.putString(resolveInfo.activityInfo.applicationInfo
                            .loadLabel(pm).toString(), activity.backupDir.getPath()
                            + "/" + "AppIcons" + "/" + resolveInfo.activityInfo.applicationInfo
                            .loadLabel(pm).toString() + ".jpeg");
                    editor.commit();
                    // Recording the label makes later launcher entries with the same label skip
                    // this block.
                    activity.addedApps.add(resolveInfo.activityInfo.applicationInfo
                            .loadLabel(pm).toString());


                    Drawable d = resolveInfo.activityInfo.applicationInfo
                            .loadIcon(pm);
                    // If drawableToBitmap throws, the bundled icon_apk drawable is decoded
                    // instead, so saveBitmap is still given a bitmap.
                    Bitmap iconBitmap;
                    try {
                        iconBitmap = BKBackUpActivity.drawableToBitmap(d);
                    } catch (Exception e) {
                        iconBitmap = BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.icon_apk);
                    }
                    activity.saveBitmap(
                            iconBitmap,
                            activity.backupDir.getPath() + "/" + "AppIcons"
                                    + "/"
                                    + resolveInfo.activityInfo.applicationInfo
                                    .loadLabel(pm).toString()
                                    + ".jpeg");

                    // The same AppItem goes into both lists: appItems also receives the preference
                    // rows below, while installedAppItems receives only rows built from launcher
                    // entries.
                    activity.appItems.add(appItem);
                    activity.installedAppItems.add(appItem);

                }

            }
        }
        // With backups present, the filter also drops labels found in backedUpApps, so an already
        // backed-up app gets no row here; it can still get a false row from the preferences loop
        // if its label was recorded earlier.
        if (activity.backedUpApps.size() != 0) {
            for (Iterator<ResolveInfo> it = activity.launcherApps.iterator(); it.hasNext(); ) {
                ResolveInfo resolveInfo = it.next();
                if (!activity.addedApps.contains(resolveInfo.activityInfo.applicationInfo
                        .loadLabel(pm).toString())
                        & (resolveInfo.activityInfo.applicationInfo.flags
                        & ApplicationInfo.FLAG_SYSTEM) != 1 & !activity.backedUpApps.contains(resolveInfo.activityInfo.applicationInfo
                        .loadLabel(pm).toString())) {
                    Log.d("status",
                            ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1)
                                    + "");


                    final AppItem appItem = new AppItem(
                            resolveInfo.activityInfo.applicationInfo.loadIcon(pm),
                            resolveInfo.activityInfo.applicationInfo.loadLabel(
                                    pm).toString(),
                            resolveInfo.activityInfo.applicationInfo.sourceDir,
                            activity.backupDir.getPath() + "/" + resolveInfo.activityInfo.applicationInfo
                                    .loadLabel(pm).toString() + ".apk", true);
                    SharedPreferences.Editor editor = activity.preferences
                            .edit();
                    editor.putString(resolveInfo.activityInfo.applicationInfo
                            .loadLabel(pm).toString(), activity.backupDir.getPath()
                            + "/" + "AppIcons" + "/" + resolveInfo.activityInfo.applicationInfo
                            .loadLabel(pm).toString() + ".jpeg");
                    editor.commit();
                    activity.addedApps.add(resolveInfo.activityInfo.applicationInfo
                            .loadLabel(pm).toString());


                    Drawable d = resolveInfo.activityInfo.applicationInfo
                            .loadIcon(pm);
                    Bitmap iconBitmap;
                    try {
                        iconBitmap = BKBackUpActivity.drawableToBitmap(d);
                    } catch (Exception e) {
                        iconBitmap = BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.icon_apk);
                    }
                    activity.saveBitmap(
                            iconBitmap,
                            activity.backupDir.getPath() + "/" + "AppIcons"
                                    + "/"
                                    + resolveInfo.activityInfo.applicationInfo
                                    .loadLabel(pm).toString()
                                    + ".jpeg");

                    activity.appItems.add(appItem);
                    activity.installedAppItems.add(appItem);

                }

            }
        }


        // Raw Map from getAll: keys are app labels, and values are the icon paths written above or
        // in earlier runs.
        Map m = activity.preferences.getAll();

        for (Iterator it = m.keySet().iterator(); it.hasNext(); ) {
            String key = it.next().toString();
            Log.d("hi", key);
            // Labels recorded in preferences but not in addedApps get a row marked false with an
            // empty source path; the icon stays null when its JPEG is missing.
            if (!activity.addedApps.contains(key.toString())) {
                File file = new File(m.get(key).toString());
                Drawable d = null;
                if (file.exists()) {
                    d = Drawable.createFromPath(file.getAbsolutePath());

                }

                // The backup path follows the same label pattern, so key "Notes" gives
                // backupDir/Notes.apk.
                final AppItem appItem1 = new AppItem(d, key, "", activity.backupDir.getPath() + "/" + key + ".apk", false);
                activity.appItems.add(appItem1);

            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Cancel and outside-touch dismissal are both turned off, so the spinner stays up until
        // onPostExecute dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(" Loading Apps ");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

}
