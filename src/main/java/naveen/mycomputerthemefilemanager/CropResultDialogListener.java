/*
 * Positive-button handler of the crop result dialog. It saves the int "new" = 11 and the saved
 * image path as "cpath" in the "Score" preferences, then closes the dialog, opens the custom
 * gallery and finishes the crop activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

final class CropResultDialogListener implements DialogInterface.OnClickListener {
    final CropResultHandler4 holder;

    CropResultDialogListener(CropResultHandler4 handler) {
        this.holder = handler;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The activity comes from the handler's weak reference. The handler creates this listener
        // only after finding that reference non-null.
        PFMyCropActivity myCropActivity = (PFMyCropActivity) this.holder.activityRef.get();
        SharedPreferences preferences = myCropActivity.getSharedPreferences("Score", 0);
        preferences.edit();
        preferences.getInt("new", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("new", 11);
        editor.putString("cpath", PFMyCropActivity.savedImagePath);
        // commit() writes both values synchronously before the gallery activity is started.
        editor.commit();
        dialog.cancel();
        myCropActivity.startActivity(new Intent((Context) this.holder.activityRef.get(), PFAndroidCustomGalleryActivity.class));
        myCropActivity.finish();
        this.holder.activityRef.get();
    }
}
