/*
 * Opens the recording list SrAndroidThumbnailList. The click does nothing while the activity's
 * permissionGranted flag is false, and the user gets no message.
 */
package com.dravelor;

import android.content.Intent;
import android.view.View;

final class OpenThumbnailListClickListener implements View.OnClickListener {
    final SrMainActivity activity;
    OpenThumbnailListClickListener(final SrMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        if (this.activity.permissionGranted) {
            this.activity.startActivity(new Intent(this.activity, SrAndroidThumbnailList.class));
        }
    }
}
