/*
 * Turns gestures from the horizontal list's GestureDetector into scrolling and item callbacks.
 * Drags add the finger's horizontal travel to scrollX, and flings hand the velocity to the view's
 * Scroller. Taps and long presses find the touched child by its screen bounds and report its
 * adapter position, computed as leftIndex + 1 plus the child's index.
 */
package com.selteto.hlv.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView view;

    GestureListener(HorizontalListView view) {
        this.view = view;
    }

    /**
     * The child's bounds and the event both use screen coordinates, so the list's own position on
     * screen does not matter.
     */
    private static boolean isPointInView(MotionEvent event, View child) {

        int[] v = new int[2];
        Rect r = new Rect();
        child.getLocationOnScreen(v);
        int x1 = v[0];
        int x2 = x1 + child.getWidth();
        int y1 = v[1];
        int y2 = y1 + child.getHeight();

        r.set(x1, y1, x2, y2);
        return r.contains((int) event.getRawX(), (int) event.getRawY());

    }

    @Override
    public final boolean onDown(MotionEvent e) {
        view.lastTouchPoint.set(e.getRawX(), e.getRawY());
        // Returning true from onDown lets the detector go on to report scrolls and flings for this
        // touch.
        return view.stopFling();
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return view.flingScroll(velocityX);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        int numChildren = view.getChildCount();
        for (int childIterator = 0; childIterator < numChildren; childIterator++) {
            View curChild = view.getChildAt(childIterator);
            if (!isPointInView(e, curChild)) {
                continue;
            }
            if (view.onItemLongClickListener != null) {
                // With leftIndex 4, the third attached child (index 2) is position 4 + 1 + 2 = 7.
                view.onItemLongClickListener.onItemLongClick(view, curChild, view.leftIndex + 1
                        + childIterator, view.adapter
                        .getItemId(childIterator + view.leftIndex + 1));
            }
            break;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        synchronized (view) {
            // Uses the raw screen X against the last recorded point rather than distanceX, so
            // dragging the finger 20 px left raises scrollX by 20.
            view.scrollX += (int) (view.lastTouchPoint.x - e2.getRawX());
        }
        // The new point becomes the base for the next scroll event.
        view.lastTouchPoint.set(e2.getRawX(), e2.getRawY());
        view.requestLayout();
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        int numChildren = view.getChildCount();
        for (int childIterator = 0; childIterator < numChildren; childIterator++) {
            View curChild = view.getChildAt(childIterator);
            if (!isPointInView(e, curChild)) {
                continue;
            }
            if (view.onItemClickListener != null) {
                view.onItemClickListener.onItemClick(view, curChild, (view.leftIndex + 1)
                        + childIterator, view.adapter
                        .getItemId((view.leftIndex + 1) + childIterator));
            }
            if (view.onItemSelectedListener != null) {
                view.onItemSelectedListener.onItemSelected(view, curChild, (view.leftIndex + 1)
                        + childIterator, view.adapter
                        .getItemId((view.leftIndex + 1) + childIterator));
            }
            break;
        }
        // Returns false whether or not a child was hit.
        return false;
    }
}
