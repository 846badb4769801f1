/*
 * On each callback, adds the x and y of the PointF from detector.b() to the crop activity's
 * translateX and translateY, so the values add up across calls; it returns true every time.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.PointF;

final class CropPanListener extends android.a.d {
    final GfMyCropActivity activity;

    private CropPanListener(GfMyCropActivity activity) {
        super();
        this.activity = activity;
    }

    CropPanListener(GfMyCropActivity activity, byte unused) {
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
