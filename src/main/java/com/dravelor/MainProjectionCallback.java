/*
 * Ends a recording when the screen-capture projection is stopped from outside SrMainActivity3,
 * clearing its flag, button text and recorder.
 */
package com.dravelor;

import android.media.projection.MediaProjection;

final class MainProjectionCallback extends MediaProjection.Callback {
    final SrMainActivity3 activity;
    MainProjectionCallback(final SrMainActivity3 activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onStop() {

        if (this.activity.isRecording) {
            this.activity.isRecording = false;
            this.activity.updateButtonText();
            this.activity.mediaRecorder.stop();
            this.activity.mediaRecorder.reset();
        }
        // Nulling the projection first makes stopProjection, reached through releaseDisplay, skip
        // unregistering and stopping a projection that is already stopping.
        this.activity.mediaProjection = null;
        this.activity.releaseDisplay();
    }
}
