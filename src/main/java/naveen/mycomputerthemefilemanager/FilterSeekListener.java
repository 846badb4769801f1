/*
 * Seek bar listener for the image edit screen. Each move stores the progress in the static
 * sharedCounter. Releasing the thumb rebuilds the brightness-adjusted bitmap and shows it.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PFImageEditActivity activity;

    FilterSeekListener(PFImageEditActivity activity) {
        this.activity = activity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dragging only records the value; the bitmap work waits until the touch ends.
        PFImageEditActivity.sharedCounter = progress;
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The work starts from currentBitmap, not from the last output kept in originalBitmap, so
        // each release applies only the latest value to the same source.
        activity.originalBitmap = PFImageEditActivity.adjustBrightness(this.activity.currentBitmap, PFImageEditActivity.sharedCounter);
        this.activity.editedImageView.setImageBitmap(this.activity.originalBitmap);
    }
}
