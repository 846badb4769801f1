/*
 * Cancel handler for a PFMainActivity dialog that discards a pending crop output. If cropImageUri
 * is set, it deletes that uri through the content resolver and then calls onCropCancelled.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnCancelListener {
    final PFMainActivity activity;

    CancelDeleteListener(PFMainActivity activity) {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog) {
        // With a null uri, nothing is deleted and onCropCancelled is not called.
        if (this.activity.cropImageUri != null) {
            this.activity.getContentResolver().delete(this.activity.cropImageUri, (String) null, (String[]) null);
            PFMainActivity.onCropCancelled(this.activity);
        }
    }
}
