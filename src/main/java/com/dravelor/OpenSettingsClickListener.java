/*
 * Opens SrSettingsActivity. SrMainActivity3 reads the saved values in its onCreate, so changes
 * apply the next time the recording screen is created.
 */
package com.dravelor;

import android.content.Intent;
import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {
    final SrMainActivity activity;
    OpenSettingsClickListener(final SrMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        this.activity.startActivity(new Intent(this.activity, SrSettingsActivity.class));
    }
}
