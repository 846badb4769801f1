/*
 * On every callback, subtracts the detector's b() value from the crop activity's rotation,
 * accumulating it across calls.
 */
package naveen.mycomputerthemefilemanager;

final class RotateGestureListener extends android.a.g {
final MyCropActivity activity;
private RotateGestureListener(MyCropActivity mycropactivity) {
 super();
this.activity=mycropactivity;
}
RotateGestureListener(MyCropActivity mycropactivity, byte ignored) {
 this(mycropactivity);
}
@Override
public final boolean a(android.a.e detector) {
 activity.rotation -= detector.b();
 return true;    }
}
