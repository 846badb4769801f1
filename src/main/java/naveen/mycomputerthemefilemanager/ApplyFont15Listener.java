/*
 * Loads the font asset txt15.TTF, applies it to the activity's colorLabel and stores it in the
 * static TCRGestureImageActivity.fontTypeface.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Typeface;
import android.view.View;

final class ApplyFont15Listener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    ApplyFont15Listener(TCRGestureImageActivity tCRGestureImageActivity) {
        this.activity = tCRGestureImageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Asset names are case-sensitive, so the upper-case extension must match the packaged file
        // exactly.
        Typeface createFromAsset = Typeface.createFromAsset(this.activity.getAssets(), "txt15.TTF");
        this.activity.colorLabel.setTypeface(createFromAsset);
        TCRGestureImageActivity.fontTypeface = createFromAsset;
    }
}
