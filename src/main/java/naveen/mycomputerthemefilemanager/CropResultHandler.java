/*
 * Receives the outcome of CropSaveTask as message 3. It dismisses the shared progress dialog, then
 * shows a toast when no bitmap came back, or a result dialog whose button runs
 * CropResultClickListener.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

final class CropResultHandler extends Handler {
    /**
     * Weak, so a pending message does not keep a finished activity alive; once the activity is
     * collected, handleMessage ignores the message.
     */
    WeakReference activityRef;

    CropResultHandler(GfMyCropActivity _act) {
        this.activityRef = new WeakReference<>(_act);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        GfMyCropActivity activity = (GfMyCropActivity)this.activityRef.get();
        if(message.what == 3 && activity != null) {
            GfMyCropActivity.progressDialog.dismiss();
            Object result = message.obj;
            // A null obj is the failure signal that CropSaveTask sends when writing the file
            // throws.
            if (result == null) {
                Toast.makeText(activity, "Could not save the cropped image", Toast.LENGTH_SHORT).show();
                return;
            }
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
            builder.setTitle("Final Cropped Image");
            builder.setIcon(R.drawable.icon);
            builder.setPositiveButton("Add your Crop item to Gif maker folder", new CropResultClickListener(this));
            builder.create().show();
        }
    }
}
