/*
 * Turns touch events on a DraggableImageView into selection, dragging, pinch-scaling and rotation
 * of its items. A first finger picks the topmost item under it, moves it to the end of the list
 * and saves its matrix. Later moves rebuild the matrix from that saved copy plus the total finger
 * offset, so small steps do not accumulate. A second finger switches to zoom mode, where the
 * spacing and angle between the fingers, compared with their values at the second touch, give
 * scale and rotation. Releasing after movement pushes a MOVE snapshot onto the view's history.
 */
package com.garbevio.vlcamera.custom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.garbevio.vlcamera.imaging.BitmapWrapper;
import com.garbevio.vlcamera.imaging.MatrixSnapshot;
import com.garbevio.vlcamera.imaging.SnapshotType;

final class ImageTouchListener implements View.OnTouchListener {
    final DraggableImageView view;
    /**
     * One of TouchMode.NONE, DRAG or ZOOM; it decides what ACTION_MOVE does.
     */
    private int mode;

    private PointF startPoint;
    private PointF midPoint;

    private float initialAngle;
    private float initialSpacing;
    private float rotation;

    private boolean dragging;

    /**
     * Set only when a second finger touches while an item is selected; in this class only its
     * nullness is tested, which enables rotation in ACTION_MOVE.
     */
    private float[] pointerCoords;

    ImageTouchListener(DraggableImageView v) {
        view = v;

        mode = TouchMode.NONE;

        startPoint = new PointF();
        midPoint = new PointF();

        rotation = 0;
        initialAngle = 0;
        dragging = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer index bits so second-finger down and up events match their
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // if we touched down then we want to start in selecting mode
            dragging = true;
            view.selecting = true;

            float screenX = event.getX();
            float screenY = event.getY();

            // the last item containing the point wins, i.e. the topmost one
            BitmapWrapper obj = null;
            int index = -1;

            // Deactivates every item as it scans; items without a current matrix are tested at
            // their initial placement.
            for (int i = 0, size = view.items.size(); i < size; i++) {
                BitmapWrapper o = (BitmapWrapper) view.items.get(i);
                o.deactivate();

                RectF r = new RectF(0, 0, o.bitmap.getWidth(), o.bitmap
                        .getHeight());

                if (o.getMatrix() == null) {
                    o.getInitialMatrix().mapRect(r);
                } else {
                    o.getMatrix().mapRect(r);
                }

                float left = r.left;
                float up = r.top;

                // Half-open test: a point on the left or top edge hits, one on the right or bottom
                // edge does not.
                if (screenX >= left && screenX < left + r.width()
                        && screenY >= up && screenY < up + r.height()) {
                    obj = o;
                    index = i;
                }
            }

            if (obj != null) {

                if (!obj.isFlagged()) {
                    // flag it so that we know this item has been touched
                    obj.flag();
                }

                obj.activate();
            }

            if (index != -1) {
                view.selectedItem = (BitmapWrapper) view.items.get(index);
                // After this the item is last in the list, drawn on top and found first on the
                // next tap.
                view.bringSelectedToFront();

                pointerCoords = null;

                mode = TouchMode.DRAG;

                // get the point that the user touched down on
                startPoint.set(event.getX(), event.getY());

                // keep the selected item's matrix so moves are applied to it
                if (view.selectedItem != null) {
                    view.selectedItem.setSavedMatrix(view.selectedItem
                            .getMatrix());
                }

            } else {
                view.selectedItem = null;
            }

            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            dragging = false;
            view.selecting = true;

            if (view.selectedItem != null) {
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                // Distance between the first two pointers; e.g. fingers at (100,100) and (260,220)
                // give dx 160, dy 120, spacing 200.
                initialSpacing = (float) Math.sqrt(x * x + y * y);

                // At 10 pixels or less zoom is not entered and the mode stays as ACTION_DOWN left
                // it; the later scale divides by this spacing.
                if (initialSpacing > 10) {
                    // set the saved matrix
                    view.selectedItem.setSavedMatrix(view.selectedItem
                            .getMatrix());

                    // set the mid point
                    midPoint.set((event.getX(0) + event.getX(1)) / 2,
                            (event.getY(0) + event.getY(1)) / 2);

                    mode = TouchMode.ZOOM;
                }

                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);

                // Starting angle in degrees of the line between the two fingers, against which
                // later rotation is measured.
                initialAngle = (float) Math.toDegrees(Math.atan2(event.getY(0)
                        - event.getY(1), event.getX(0) - event.getX(1)));
            }

            break;

        case MotionEvent.ACTION_UP:
            // dragging is false only when a second finger came down with no move after it; then
            // the release records nothing.
            if (dragging) {
                view.selecting = false;

                if (view.selectedItem != null) {
                    // Copies the matrix so later changes to the item leave the recorded snapshot
                    // as it was.
                    view.history.push(new MatrixSnapshot(view.selectedItem,
                            new Matrix(view.selectedItem.getMatrix()), SnapshotType.MOVE));
                    view.selectedItem.deactivate();
                }
            }

            dragging = true;
            break;

        case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger ends drag and zoom, so the remaining finger does not translate
            // from a stale start point until a new ACTION_DOWN.
            mode = TouchMode.NONE;
            break;

        case MotionEvent.ACTION_MOVE:
            dragging = false;
            view.selecting = true;

            if (view.selectedItem != null) {
                if (mode == TouchMode.DRAG) {
                    // Restarts from the saved matrix each time and applies the whole offset since
                    // touch-down; e.g. down at (100,100), now at (130,90) translates by (30,-10).
                    view.selectedItem.setMatrix(view.selectedItem
                            .getSavedMatrix());

                    view.selectedItem.getMatrix().postTranslate(
                            event.getX() - startPoint.x,
                            event.getY() - startPoint.y);
                } else if (mode == TouchMode.ZOOM) {

                    if (event.getPointerCount() == 2) {
                        float x = event.getX(0) - event.getX(1);
                        float y = event.getY(0) - event.getY(1);
                        float spacing = (float) Math.sqrt(x * x + y * y);

                        view.selectedItem.setMatrix(view.selectedItem
                                .getSavedMatrix());

                        if (spacing > 10) {
                            // Scale relative to the second touch; spacing 300 against an initial
                            // 200 gives 1.5, anchored at the midpoint fixed at that touch.
                            float scale = (spacing / initialSpacing);
                            view.selectedItem.getMatrix().postScale(scale,
                                    scale, midPoint.x, midPoint.y);
                        }

                        if (pointerCoords != null) {
                            rotation = (float) Math
                                    .toDegrees(Math.atan2(event.getY(0)
                                            - event.getY(1), event.getX(0)
                                            - event.getX(1)));

                            // Rotation since the second touch in degrees; e.g. initial 10, now 40
                            // rotates by 30.
                            float angle = rotation - initialAngle;

                            RectF r = new RectF(0, 0,
                                    view.selectedItem.bitmap.getWidth(),
                                    view.selectedItem.bitmap.getHeight());
                            // Rotates about the center of the item's bounds after scaling, so it
                            // turns in place rather than around the finger midpoint.
                            view.selectedItem.getMatrix().mapRect(r);
                            view.selectedItem.getMatrix().postRotate(angle,
                                    r.left + r.width() / 2,
                                    r.top + r.height() / 2);
                        }
                    }
                }
            }

            // re-armed after every move, so the next release records the matrix
            dragging = true;
            break;
        }

        // redraw
        view.invalidate();
        // Consuming every event keeps the later moves and releases of the gesture coming to this
        // listener.
        return true;
    }

}
