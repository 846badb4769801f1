/*
 * Stops SrFServicemovable directly when its overlay stop control is clicked, with no count or
 * condition.
 */
package com.dravelor;

import android.content.Intent;
import android.view.View;

final class StopServiceClickListener implements View.OnClickListener {
    final SrFServicemovable service;
    StopServiceClickListener(final SrFServicemovable service) {
        this.service = service;
    }

    @Override
    public final void onClick(final View view) {
        this.service.stopService(new Intent(this.service, SrFServicemovable.class));
    }
}
