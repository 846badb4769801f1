package com.dravelor;

import android.content.Intent;
import android.view.View;

final class StartServiceClickListener implements View.OnClickListener {
    final SrMainActivity activity;
    StartServiceClickListener(final SrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (this.activity.permissionGranted) {
            this.activity.startService(new Intent(this.activity, SrFServicemovable.class));
        }
    }
}
