/*
 * When the video is ready, turns on looping, sets the seek bar maximum to the video duration in
 * milliseconds, and starts the progress updates after 1000 ms.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final VideoEditPreviewActivity videopreview;
    
    VideoPreparedListener(VideoEditPreviewActivity videopreview){
    	this.videopreview=videopreview;
    }
    
	@Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        videopreview.seekBar.setMax(videopreview.videoView.getDuration());
        videopreview.seekBar.postDelayed(videopreview.progressUpdater, 1000);
    }
}
