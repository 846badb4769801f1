/*
 * Each callback subtracts detector.b() from the activity's rotation, so successive calls add up;
 * it returns true every time.
 */
package naveen.mycomputerthemefilemanager;

final class CropRotationListener extends android.a.g {
    final GfMyCropActivity activity;

    private CropRotationListener(GfMyCropActivity activity) {
        super();
        this.activity = activity;
    }

    CropRotationListener(GfMyCropActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean a(android.a.e detector) {
        this.activity.rotation -= detector.b();
        return true;
    }
}
