/*
 * Stops SrFServicemovable once every eighth click, counted in the shared static stopCount. After a
 * double tap sets it to 1, clicks see 1 to 7 and only count up. The eighth sees 8, stops the
 * service and resets, leaving 1.
 */
package com.dravelor;

import android.content.Intent;
import android.view.View;

final class EveryEighthStopClickListener implements View.OnClickListener {
    final SrFServicemovable service;
    EveryEighthStopClickListener(final SrFServicemovable service) {
        this.service = service;
    }
    @Override
    public final void onClick(final View view) {
        if (SrFServicemovable.stopCount % 8 == 0) {
            this.service.stopService(new Intent(service, SrFServicemovable.class));
            SrFServicemovable.stopCount = 0;
        }
        SrFServicemovable.stopCount++;
    }
}
