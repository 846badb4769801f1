package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

/*
 * The GIF frame editor's brightness bar: on release the picture is redrawn at the new brightness.
 */
final class ImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final GfImageEditActivity activity;

    ImageSeekBarListener(GfImageEditActivity activity) {
        this.activity = activity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        GfImageEditActivity.brightnessChange = progress;
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.originalBitmap = GfImageEditActivity.adjustBrightness(activity.editedBitmap, GfImageEditActivity.brightnessChange);
        activity.editedImageView.setImageBitmap(activity.originalBitmap);
    }
}
