/*
 * Lets the record button in SrMainActivity3 start or stop a recording through toggleRecording.
 */
package com.dravelor;

import android.view.View;

final class ToggleRecordingClickListener implements View.OnClickListener {
    final SrMainActivity3 activity;
    ToggleRecordingClickListener(final SrMainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.toggleRecording();
    }
}
