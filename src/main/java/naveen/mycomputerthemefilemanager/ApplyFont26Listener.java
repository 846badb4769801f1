/*
 * Loads a bundled font from the app assets on click, applies it to the activity's preview label
 * and stores it in the activity's static typeface field.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Typeface;
import android.view.View;

final class ApplyFont26Listener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    ApplyFont26Listener(TCRGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "txt26.ttf");
        this.activity.colorLabel.setTypeface(typeface);
        // The field is static, so the chosen font is shared by every instance of the activity.
        TCRGestureImageActivity.fontTypeface = typeface;
    }
}
