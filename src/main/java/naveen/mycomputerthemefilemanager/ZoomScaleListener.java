/*
 * Multiplies ActivityTest's scale by each pinch step's factor and clamps it to 0.1–10. For
 * example, 0.12 × 0.5 = 0.06 is stored as 0.1.
 */
package naveen.mycomputerthemefilemanager;

import android.view.ScaleGestureDetector;

final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
final ActivityTest activity;
private ZoomScaleListener(ActivityTest activity) {
 super();
this.activity=activity;
}
ZoomScaleListener(ActivityTest activity, byte ignored) {
 this(activity);
}
@Override
public final boolean onScale(ScaleGestureDetector sgd) {
 activity.scale *= sgd.getScaleFactor();
 activity.scale = Math.max(0.1f, Math.min(activity.scale, 10.0f));
 return true;
 }
}
