/*
 * Turns the checked state of a toggle into Settings.spaceSetting, marks spaceChanged and puts the
 * value into resultIntent under "SPACE".
 */
package naveen.mycomputerthemefilemanager;

import android.widget.CompoundButton;

final class SpaceToggleListener implements CompoundButton.OnCheckedChangeListener {
    final Settings settings;

    SpaceToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Checked gives 0 and unchecked gives 8, so for example switching the toggle off stores 8
        // in both the field and the "SPACE" extra.
        if (z) {
            this.settings.spaceSetting = 0;
        } else {
            this.settings.spaceSetting = 8;
        }
        this.settings.spaceChanged = true;
        this.settings.resultIntent.putExtra("SPACE", this.settings.spaceSetting);
    }
}
