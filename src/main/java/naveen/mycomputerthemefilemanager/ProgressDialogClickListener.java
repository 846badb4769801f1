/*
 * Handles the submit button on the audio edit screen. When a video has been chosen it builds a
 * dialog, fills in its heading, message and button texts, and shows it. Otherwise it shows a
 * snackbar asking the user to upload one.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

final class ProgressDialogClickListener implements View.OnClickListener {
    final AudioEditMainActivity activity;

    ProgressDialogClickListener(AudioEditMainActivity audioEditMainActivity) {
        this.activity = audioEditMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A selected video is required before any dialog is built.
        if (this.activity.selectedVideo != null) {
            this.activity.progressVisibility = 8;
            // The dialog comes from a static factory on the activity, using the activity's stored
            // dialog context; its views are then looked up by id inside it.
            Dialog createProgressDialog = AudioEditMainActivity.createProgressDialog(this.activity.dialogContext);
            TextView textView = (TextView) createProgressDialog.findViewById(R.id.tvDialogHeading);
            TextView textView2 = (TextView) createProgressDialog.findViewById(R.id.tvDialogText);
            TextView textView3 = (TextView) createProgressDialog.findViewById(R.id.tvDialogSubmit);
            textView.setText("Process in Progress");
            textView2.setText(R.string.dialogMessage);
            textView3.setText("Okay");
            // The "Okay" button gets a listener that holds both this listener and the dialog, so
            // that listener can dismiss the dialog or act on the activity.
            textView3.setOnClickListener(new AudioEditDialogClickListener(this, createProgressDialog));
            createProgressDialog.show();
        } else {
            // The snackbar is attached to the activity's root layout and stays visible for 4000
            // ms.
            Snackbar.make(this.activity.rootLayout, "Please upload a video", 4000).show();
        }
    }
}
