/*
 * Starts a backup of the apps in the activity's app list when the button is clicked.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.view.View;

final class BackupAllClickListener implements View.OnClickListener {
    final ApplicationBackup backup;

    BackupAllClickListener(ApplicationBackup backup) {
        this.backup = backup;
    }

    @Override
    public final void onClick(View view) {
        // The progress dialog is indeterminate and cannot be cancelled, so it closes only when
        // code dismisses it. It is stored on the activity before the thread starts.
        backup.progressDialog = ProgressDialog.show(backup, "Backing up applications", "", true, false);
        // The backup runs on its own thread so the click handler returns at once.
        new Thread(new BackupRunnable(backup, backup.apps)).start();
    }
}
