/*
 * Handler that receives the outcome of saving a cropped image as message 3. It closes the static
 * progress dialog. If obj is null it shows a failure toast; otherwise it shows a dialog whose
 * button continues through CropResultDialogListener.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

final class CropResultHandler4 extends Handler {
    /**
     * Held weakly so a queued message does not keep a finished crop activity reachable.
     */
    WeakReference activityRef;

    CropResultHandler4(PFMyCropActivity activity) {
        this.activityRef = new WeakReference(activity);
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        PFMyCropActivity myCropActivity = (PFMyCropActivity) this.activityRef.get();
        // If the activity has been collected, the message is dropped without touching the dialog.
        if (myCropActivity == null) return;
        // Only what 3 is handled; any other code has no effect.
        switch (message.what) {
            case 3:
                PFMyCropActivity.progressDialog.dismiss();
                Object result = message.obj;
                // SaveCroppedImageTask sends null when writing the file failed and the bitmap when
                // it succeeded.
                if (result == null) {
                    Toast.makeText(myCropActivity, "Could not save the cropped image", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(myCropActivity);
                builder.setTitle("Final Cropped Image");
                builder.setIcon(R.drawable.icon);
                builder.setPositiveButton("Click to add Doc Scanner items folder", new CropResultDialogListener(this));
                builder.create().show();
        }
    }
}
