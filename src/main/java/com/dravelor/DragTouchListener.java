/*
 * Lets the user drag the floating overlay of SrFServicemovable around the screen, while handing
 * every touch to a double-tap detector as well. It moves the window by writing into the shared
 * overlay layout parameters and asking the window manager to lay the overlay out again.
 */
package com.dravelor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

final class DragTouchListener implements View.OnTouchListener {
    final SrFServicemovable service;
    private float startRawX;
    private float startRawY;
    private WindowManager.LayoutParams layoutParams;
    private GestureDetector gestureDetector;
    private int startX;
    private int startY;
    DragTouchListener(final SrFServicemovable service) {
        this.service = service;
        // Same object as the static overlayParams, so that field must be set before this listener
        // is built; writing x and y here moves the real overlay.
        this.layoutParams = SrFServicemovable.overlayParams;
        this.gestureDetector = new GestureDetector(this.service.getBaseContext(), new DoubleTapListener(this));
    }
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case 0x0: {
                this.startX = this.layoutParams.x;
                this.startY = this.layoutParams.y;
                this.startRawX = event.getRawX();
                this.startRawY = event.getRawY();
                break;
            }
            case 0x2: {
                // New position is the start position plus the finger's raw offset. For example,
                // start x 10 pressed at raw x 100 and now at raw x 130 gives x 40.
                this.layoutParams.x = this.startX + (int) (event.getRawX() - this.startRawX);
                this.layoutParams.y = this.startY + (int) (event.getRawY() - this.startRawY);
                service.windowManager.updateViewLayout(this.service.overlayLayout, this.layoutParams);
                break;
            }
        }
        // Returning false leaves the event to the view's own touch handling as well.
        return false;
    }
}
