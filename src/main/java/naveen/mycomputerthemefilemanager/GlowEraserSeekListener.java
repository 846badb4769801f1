/*
 * Maps the brush dialog's second seek bar to the static GlGlowActivity.eraserSize, keeping the
 * value at 10 or more.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class GlowEraserSeekListener implements SeekBar.OnSeekBarChangeListener {
    final GlowBrushDialogListener owner;

    GlowEraserSeekListener(GlowBrushDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values under 10 are raised by 10: for example, 3 becomes 13 while 15 stays 15, so 13 can
        // be reached from two positions.
        if(progress < 10) {
            GlGlowActivity.eraserSize = progress + 10;
        } else {
            GlGlowActivity.eraserSize = progress;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
