/*
 * Positive-button handler of the crop result dialog: it records the saved crop path in the "Score"
 * preferences, closes the dialog, and moves to the gallery screen when the crop activity has
 * images.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

final class CropResultClickListener implements DialogInterface.OnClickListener {
    final CropResultHandler handler;

    CropResultClickListener(CropResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences t;
        SharedPreferences.Editor editor1;
        t = ((GfMyCropActivity)this.handler.activityRef.get()).getSharedPreferences("Score", Context.MODE_PRIVATE);
        editor1 = t.edit();
        t.getInt("new", 0);
        editor1 = t.edit();
        // The value 11 under "new" and the static resultPath set by CropSaveTask are written in
        // one edit. commit() writes them synchronously, before the screen can change.
        editor1.putInt("new", 11);
        editor1.putString("cpath", GfMyCropActivity.resultPath);
        editor1.commit();

        dialog.cancel();
        // With an empty imageList, the dialog closes and the crop screen stays open.
        if(((GfMyCropActivity) this.handler.activityRef.get()).imageList.length > 0){
            Intent in = new Intent((Context)this.handler.activityRef.get(), GfAndroidCustomGalleryActivity.class);
            ((GfMyCropActivity) this.handler.activityRef.get()).startActivity(in);
            ((GfMyCropActivity) this.handler.activityRef.get()).finish();
        }

    }
}
