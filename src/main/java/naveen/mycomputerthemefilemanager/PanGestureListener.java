/*
 * On each callback, adds the x and y of the point returned by the detector's b() to the crop
 * activity's translateX and translateY, accumulating them across calls.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.PointF;

final class PanGestureListener extends android.a.d {
final MyCropActivity activity;
private PanGestureListener(MyCropActivity mycropactivity) {
 super();
this.activity=mycropactivity;
}
PanGestureListener(MyCropActivity mycropactivity, byte ignored) {
 this(mycropactivity);
}
@Override
public final boolean a(android.a.b detector) {
 PointF pointF = detector.b();
 activity.translateX += pointF.x;
 activity.translateY += pointF.y;
 return true;
 }
}
