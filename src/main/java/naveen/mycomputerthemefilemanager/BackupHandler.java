/*
 * Handler that turns numbered messages into updates on ApplicationBackup's progress dialog.
 * Message 0 replaces the dialog text with the String carried in obj. Message 1 closes the dialog
 * and shows a completion toast.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BackupHandler extends Handler {
    final ApplicationBackup backup;

    BackupHandler(ApplicationBackup backup) {
        this.backup = backup;
    }

    public final void handleMessage(Message message) {
        try {
            // Codes other than 0 and 1 are ignored. Any exception raised while touching the dialog
            // or the toast is caught and dropped.
            switch (message.what) {
                case 0:
                    backup.progressDialog.setMessage((String) message.obj);
                    break;
                case 1:
                    backup.progressDialog.cancel();
                    Toast.makeText(backup, "Applications have been backed up", Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (IllegalArgumentException ignored) {
        } catch (Exception ignored) {
        }
    }
}
