/*
 * Multiplies the activity's scaleFactor by each gesture step and clamps the result to 0.1–10. For
 * example, 8 × 1.5 = 12 is stored as 10, and 0.2 × 0.25 = 0.05 is stored as 0.1.
 */
package naveen.mycomputerthemefilemanager;

import android.view.ScaleGestureDetector;

final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final GfMyCropActivity activity;

    private CropScaleListener(GfMyCropActivity activity) {
        super();
        this.activity = activity;
    }

    CropScaleListener(GfMyCropActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        this.activity.scaleFactor *= detector.getScaleFactor();
        this.activity.scaleFactor = Math.max(0.1F, Math.min(this.activity.scaleFactor, 10.0F));
        return true;
    }
}
