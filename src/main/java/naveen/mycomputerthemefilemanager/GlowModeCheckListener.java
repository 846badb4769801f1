/*
 * Switches drawView between erasing and drawing from a toggle: checked selects
 * ModeConstants.ERASE, unchecked selects ModeConstants.DRAW.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.CompoundButton;

final class GlowModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final GlGlowActivity activity;

    GlowModeCheckListener(GlGlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Reads the button's own state, which matches the isChecked argument passed to this
        // callback.
        if(button.isChecked()) {
            this.activity.drawView.setMode(ModeConstants.ERASE);
        } else {
            this.activity.drawView.setMode(ModeConstants.DRAW);
        }

    }
}
