/*
 * Ends a recording made by SrFServicemovable when its projection is stopped from outside, working
 * only on that service's static state.
 */
package com.dravelor;

import android.media.projection.MediaProjection;

final class ServiceProjectionCallback extends MediaProjection.Callback {
    @Override
    public final void onStop() {
        if (SrFServicemovable.isRecording) {
            SrFServicemovable.isRecording = false;
            SrFServicemovable.resetState();
            SrFServicemovable.mediaRecorder.stop();
            SrFServicemovable.mediaRecorder.reset();
        }

        // Clearing the projection before stopProjection mirrors MainProjectionCallback, so the
        // teardown does not act on the projection that is already stopping.
        SrFServicemovable.mediaProjection = null;
        SrFServicemovable.stopProjection();
    }
}
