/*
 * Loads a bundled font from the app assets on click, applies it to the activity's preview label
 * and stores it in the activity's static typeface field.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Typeface;
import android.view.View;

final class ApplyFont27Listener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    ApplyFont27Listener(TCRGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The asset name, with its upper-case extension, must match the stored asset's name
        // exactly.
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "txt27.TTF");
        this.activity.colorLabel.setTypeface(typeface);
        TCRGestureImageActivity.fontTypeface = typeface;
    }
}
