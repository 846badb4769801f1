/*
 * Handles the confirm button of a save dialog. It derives a ringtone name from the activity's
 * current title, asks the activity to save under that name, then closes the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;

final class AudioEditDialogClickListener implements View.OnClickListener {

    final Dialog dialog;
    final ProgressDialogClickListener progressDialogClickListener;

    AudioEditDialogClickListener(ProgressDialogClickListener progressDialogClickListener, Dialog dialog){
        this.progressDialogClickListener=progressDialogClickListener;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through the progress listener, so that listener's activity must
        // be set before any click.
        String ringtone_name = AudioEditMainActivity.buildRingtoneName(progressDialogClickListener.activity, progressDialogClickListener.activity.ringtoneTitle);
        progressDialogClickListener.activity.saveRingtone(ringtone_name);
        // The dialog closes only after saveRingtone returns.
        dialog.dismiss();
    }
}
