/*
 * Moves the preview's seek bar to the video's current position. It reposts itself every 1000 ms
 * only while the video plays, so once playback pauses the updates stop until something posts the
 * updater again.
 */
package naveen.mycomputerthemefilemanager;

final class PlaybackProgressUpdater implements Runnable {
	final VideoEditPreviewActivity videopreview;
    
    PlaybackProgressUpdater(VideoEditPreviewActivity videopreview){
    	this.videopreview=videopreview;
    }
	@Override
    public final void run() {
        if(videopreview.seekBar != null) {
            videopreview.seekBar.setProgress(videopreview.videoView.getCurrentPosition());
        }
        if(videopreview.videoView.isPlaying()) {
            videopreview.seekBar.postDelayed(videopreview.progressUpdater, 1000);
        }
    }
}
