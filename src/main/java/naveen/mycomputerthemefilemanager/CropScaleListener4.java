/*
 * Pinch listener that multiplies the crop activity's scaleFactor by each gesture step and keeps
 * the result between 0.1 and 10.
 */
package naveen.mycomputerthemefilemanager;

import android.view.ScaleGestureDetector;

final class CropScaleListener4 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final PFMyCropActivity activity;

    private CropScaleListener4(PFMyCropActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte parameter is unused.
     */
    CropScaleListener4(PFMyCropActivity activity, byte nothing) {
        this(activity);
    }

    public final boolean onScale(ScaleGestureDetector detector) {
        this.activity.scaleFactor *= detector.getScaleFactor();
        // Example: a scaleFactor of 8 with a step of 1.5 gives 12, which is clamped to 10.
        this.activity.scaleFactor = Math.max(0.1F, Math.min(this.activity.scaleFactor, 10.0F));
        return true;
    }
}
