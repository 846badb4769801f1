/*
 * Runs when the user confirms a backup. It copies the chosen app's installed APK file to that
 * app's backup path, unless a file already exists there. On success it shows a toast, drops the
 * app from the activity's appList and rebinds the list so the row disappears. If the copy fails,
 * the partly written backup file is deleted. If a backup already exists, a second dialog says so,
 * and DialogDismissClickListener closes it.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class BackupConfirmClickListener
    implements android.view.View.OnClickListener
{

    final BackupItemClickListener itemListener;
    final Dialog dialog;
    /**
     * Index into appList captured when the row was tapped, read again here on confirm.
     */
    final int position;

    BackupConfirmClickListener(BackupItemClickListener itemListener, Dialog dialog, int position)
    {
        this.itemListener = itemListener;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view1)
    {
        // The confirm dialog closes first, whatever the outcome.
        dialog.dismiss();
        File file = new File(((AppItem)itemListener.activity.appList.get(position)).backupPath);
        if(!file.exists())
        {
            // The output is opened before the input, so a missing APK still creates an empty
            // backup file, which the catch below then deletes.
            try (FileOutputStream fileoutputstream = new FileOutputStream(file);
                 FileInputStream fileinputstream = new FileInputStream(new File(((AppItem)itemListener.activity.appList.get(position)).apkPath)))
            {
                // Copies in 1024-byte chunks and writes only the k bytes each read returned, so
                // the last partial chunk is not padded.
                byte buffer[] = new byte[1024];
                int k;
                // Copy the installed APK to the backup location
                while((k = fileinputstream.read(buffer)) != -1)
                    fileoutputstream.write(buffer, 0, k);
                Toast.makeText(itemListener.activity.getApplicationContext(), "App Backup Successfully done", Toast.LENGTH_LONG).show();
                // Once removed, a backed-up app is no longer offered in the list.
                itemListener.activity.appList.remove(position);
                itemListener.activity.adapter.notifyDataSetChanged();
                itemListener.activity.listView.setAdapter(itemListener.activity.adapter);
                return;
            }
            catch(FileNotFoundException filenotfoundexception)
            {
                filenotfoundexception.printStackTrace();
                file.delete();
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
                file.delete();
            }
        } else
        {
            BKBackUpActivity backupActivity = itemListener.activity;
            Dialog existingDialog = new Dialog(itemListener.activity);
            existingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            existingDialog.setContentView(R.layout.bkcustombackupdialoglayout);
            TextView textview = (TextView)existingDialog.findViewById(R.id.dialogbody);
            ((Button)existingDialog.findViewById(R.id.dialogok)).setOnClickListener(new DialogDismissClickListener(backupActivity, existingDialog));
            textview.setText("You already taken the backup for this application.");
            existingDialog.show();
        }
    }
}
