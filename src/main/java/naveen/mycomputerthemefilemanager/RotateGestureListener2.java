/*
 * Gesture listener for the crop screen that, on each callback, subtracts the float returned by the
 * detector's b() from the activity's rotationAngle.
 */
package naveen.mycomputerthemefilemanager;

final class RotateGestureListener2 extends android.a.g {
    final PFMyCropActivity activity;

    private RotateGestureListener2(PFMyCropActivity activity) {
        super();
        this.activity = activity;
    }

    RotateGestureListener2(PFMyCropActivity activity, byte nothing) {
        this(activity);
    }

    public final boolean a(android.a.e detector) {
        activity.rotationAngle -= detector.b();
        return true;
    }
}
