/*
 * Background task that scans the backup folder for APK files, fills three parallel lists on
 * BKRestoreActivity, then attaches RestoreListAdapter. onPreExecute shows a spinner,
 * doInBackground runs loadBackups off the UI thread, and onPostExecute sets the adapter or shows a
 * toast before dismissing the spinner. External storage is tried first; the app's internal files
 * directory is used only when the external folder does not exist.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

////////////////////////////////////////////////////////////////////////////////////////
////////////////////////////// ************************** //////////////////////////////
//////////////////////////  LOADING APPS FROM BACKUP TASK  //////////////////////////
////////////////////////////// ************************** //////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////

public final class LoadBackupTask extends AsyncTask<Void, Void, Void> {


    final BKRestoreActivity activity;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it must be shown before the task
     * finishes.
     */
    ProgressDialog progressDialog;
    Context context;

    public LoadBackupTask(BKRestoreActivity _activity, Context context) {
        this.activity = _activity;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Void loadBackups = loadBackups();

        return loadBackups;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // restoredApps is filled by loadBackups; an empty list means no APK was listed in
        // whichever folder was scanned.
        if (activity.restoredApps.size() != 0) {
            activity.appList.setAdapter(new RestoreListAdapter(
                    activity));
        } else {
            Toast.makeText(context, "No application Taken as Backup", Toast.LENGTH_LONG).show();
        }

        progressDialog.dismiss();
    }

    private Void loadBackups() {
        try {
            // backupDir is replaced here, so afterwards the activity sees whichever folder the
            // scan used, external or internal.
            activity.backupDir = new File(Environment.getExternalStorageDirectory(), "ForU App Backup");
            if (activity.backupDir.exists()) {

                if (activity.backupDir.isDirectory() && activity.backupDir.list().length > 0) {
                    File[] files = activity.listBackupFiles(activity.backupDir.toString());
                    for (int i = 0; i < files.length; i++) {
                        Log.d("file", files[i].getName() + "");

                        // Each file adds one entry to pendingApps, restoredApps and selectedApps
                        // in the same step, keeping index i aligned across the three lists;
                        // "Notes.apk" gives the name "Notes" and the icon path
                        // backupDir/AppIcons/Notes.jpeg.
                        activity.pendingApps.add(files[i]);
                        activity.restoredApps.add(files[i].getName().replaceFirst(
                                "\\.apk$", ""));

                        Drawable d = Drawable.createFromPath(activity.backupDir.getPath() + "/" + "AppIcons"
                                + "/" + files[i].getName().replaceFirst("\\.apk$", ".jpeg"));
                        activity.selectedApps.add(d);
                    }
                }
            } else {
                try {
                    // Reached only when the external folder is missing; in either branch the lists
                    // are appended to, not cleared.
                    activity.backupDir = new File(
                            context.getFilesDir()
                                    .toString(), "ForU App Backup");
                    if (activity.backupDir.exists() && activity.backupDir.isDirectory()) {
                        if (activity.backupDir.list().length > 0) {
                            File[] files = activity.listBackupFiles(activity.backupDir.toString());
                            for (int i = 0; i < files.length; i++) {
                                Log.d("file", files[i].getName() + "");
                                activity.pendingApps.add(files[i]);
                                activity.restoredApps.add(files[i].getName().replaceFirst("\\.apk$", ""));

                                Drawable d = Drawable.createFromPath(activity.backupDir.getPath() + "/" + "AppIcons"
                                        + "/" + files[i].getName().replaceFirst("\\.apk$", ".jpeg"));

                                activity.selectedApps.add(d);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so onPostExecute still runs with whatever
            // entries were added before it.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(" Loading");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Unlike the dialog in LoadAppsTask, this spinner is not made non-cancelable, so the user
        // can dismiss it early.
        progressDialog.show();
    }
}
