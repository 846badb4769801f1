/*
 * Applies each pinch step to the crop activity's scale by multiplying it by the gesture factor and
 * clamping it to 0.1–10. For example, 8 × 1.5 = 12 is stored as 10.
 */
package naveen.mycomputerthemefilemanager;

import android.view.ScaleGestureDetector;

final class CropScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
final MyCropActivity activity;
private CropScaleListener2(MyCropActivity myCropActivity) {
 super();
 this.activity=myCropActivity;
 }
CropScaleListener2(MyCropActivity myCropActivity, byte ignored) {
 this(myCropActivity);
 }
@Override
public final boolean onScale(ScaleGestureDetector sgd) {
 activity.scale *= sgd.getScaleFactor(); //Save our scale factor
 activity.scale = Math.max(0.1f, Math.min(activity.scale, 10.0f)); //Clamp our scale factor
 return true;
 }
}
