package com.dravelor;

import android.support.v4.app.ActivityCompat;
import android.view.View;

final class EnablePermissionsClickListener implements View.OnClickListener {

    final SrMainActivity3 activity;

    EnablePermissionsClickListener(final SrMainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ActivityCompat.requestPermissions(this.activity, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"}, 1);
    }
}
