/*
 * Opens the recording screen when the floating overlay is double-tapped. The GestureDetector in
 * DragTouchListener receives every overlay touch and calls this listener, which reaches the
 * service through that listener's service field.
 */
package com.dravelor;

import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import naveen.mycomputerthemefilemanager.R;

final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final DragTouchListener dragListener;
    DoubleTapListener(final DragTouchListener dragListener) {
        super();
        this.dragListener = dragListener;
    }
    @Override
    public final boolean onDoubleTap(final MotionEvent event) {
        Log.d("TEST", "onDoubleTap");
        // Resets the shared click count to 1, the value EveryEighthStopClickListener counts up
        // from before it stops the service.
        SrFServicemovable.stopCount = 1;
        // The new-task flag is needed because the context starting the activity is a Service, not
        // an Activity.
        this.dragListener.service.startActivity(new Intent(this.dragListener.service, SrMainActivity3.class).addFlags(131072 | Intent.FLAG_ACTIVITY_NEW_TASK));
        dragListener.service.stopIcon.setVisibility(View.INVISIBLE);
        final ImageView imageView = (ImageView) dragListener.service.overlayLayout.findViewById(R.id.myLayout1);
        imageView.setBackgroundResource(R.drawable.screenrecord);
        return super.onDoubleTap(event);
    }
}
