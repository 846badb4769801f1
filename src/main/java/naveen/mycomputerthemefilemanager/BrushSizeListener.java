/*
 * Applies the SeekBar position straight to the stroke width of the drawing view's paint, so
 * strokes drawn after the change use the new width, while the start and stop tracking callbacks do
 * nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {

    final ActivityTest activity;

    BrushSizeListener(ActivityTest activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The raw progress is used as the width in pixels with no scaling, so progress 12 gives a
        // 12-pixel stroke.
        activity.paintView.strokePaint.setStrokeWidth(progress);

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
