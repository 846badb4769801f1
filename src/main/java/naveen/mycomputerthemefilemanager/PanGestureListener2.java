/*
 * Gesture listener that moves the crop image. On each callback it adds the x and y of the PointF
 * returned by the detector to the activity's translateX and translateY.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.PointF;

final class PanGestureListener2 extends android.a.d {
    final PFMyCropActivity activity;

    private PanGestureListener2(PFMyCropActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The byte parameter is unused.
     */
    PanGestureListener2(PFMyCropActivity activity, byte nothing) {
        this(activity);
    }

    public final boolean a(android.a.b detector) {
        PointF delta = detector.b();
        this.activity.translateX += delta.x;
        this.activity.translateY += delta.y;
        return true;
    }
}
