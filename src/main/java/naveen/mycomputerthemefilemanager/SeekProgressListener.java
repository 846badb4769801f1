/*
 * Seeks the preview video while the user drags the seek bar. The bar's values are in the same
 * units as the video position, so the value goes straight to seekTo.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.SeekBar;

final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
final VideoEditPreviewActivity videopreview;
    
    SeekProgressListener(VideoEditPreviewActivity videopreview){
    	this.videopreview=videopreview;
    }
	@Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code, such as the periodic progress updates, are ignored here.
        if (fromUser) {
            videopreview.videoView.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
