/*
 * On each callback, adds the x and y of the PointF from detector.b() to ActivityTest's translateX
 * and translateY, so the values add up across calls, and returns true every time.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.PointF;

final class TestPanListener extends android.a.d {
    final ActivityTest activity;

    private TestPanListener(ActivityTest activity) {
        super();
        this.activity = activity;
    }

    TestPanListener(ActivityTest activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean a(android.a.b detector) {
        PointF delta = detector.b();
        activity.translateX += delta.x;
        activity.translateY += delta.y;

        return true;
    }
}
