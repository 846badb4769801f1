/*
 * Loads the font asset txt2.TTF, applies it to the activity's colorLabel and stores it in the
 * static TCRGestureImageActivity.fontTypeface.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Typeface;
import android.view.View;

final class ApplyFont2Listener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    ApplyFont2Listener(TCRGestureImageActivity tCRGestureImageActivity) {
        this.activity = tCRGestureImageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Asset names are case-sensitive, so the upper-case extension must match the packaged file
        // exactly.
        Typeface createFromAsset = Typeface.createFromAsset(this.activity.getAssets(), "txt2.TTF");
        this.activity.colorLabel.setTypeface(createFromAsset);
        TCRGestureImageActivity.fontTypeface = createFromAsset;
    }
}
