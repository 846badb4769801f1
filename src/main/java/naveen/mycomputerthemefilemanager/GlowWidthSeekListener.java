/*
 * Maps the brush dialog's width seek bar to the static GlGlowActivity.brushSize, which never drops
 * below 7.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class GlowWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final GlowBrushDialogListener owner;

    GlowWidthSeekListener(GlowBrushDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For progress under 7, the two assignments give 7 + progress − progress, so progress 4
        // gives 7. From 7 upward, the progress value is used as it is.
        if(progress < 7) {
            GlGlowActivity.brushSize = progress;
            GlGlowActivity.brushSize = 7 + GlGlowActivity.brushSize - progress;
        } else {
            GlGlowActivity.brushSize = progress;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
