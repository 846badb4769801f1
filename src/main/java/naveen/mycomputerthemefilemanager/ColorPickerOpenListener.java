/*
 * Opens a color picker dialog on click, seeded with the int stored under the "color" key in
 * default shared preferences, or with the given fallback when none is saved.
 */
package naveen.mycomputerthemefilemanager;

import android.preference.PreferenceManager;
import android.view.View;

final class ColorPickerOpenListener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    ColorPickerOpenListener(TCRGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new ColorPickerDialog(this.activity, this.activity, PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("color", -16777216)).show();
    }
}
