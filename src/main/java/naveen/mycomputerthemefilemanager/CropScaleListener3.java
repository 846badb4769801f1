/*
 * Pinch gestures multiply the crop activity's shared scale field by each event's scale factor,
 * keeping the result between 0.1 and 10.
 */
package naveen.mycomputerthemefilemanager;

import android.view.ScaleGestureDetector;

final class CropScaleListener3 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	 final CopyOfCropActivity activity;

	private CropScaleListener3(CopyOfCropActivity activity) {
		this.activity = activity;
	}

	 CropScaleListener3(CopyOfCropActivity activity, byte note) {
		this(activity);
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		this.activity.scale = this.activity.scale * detector.getScaleFactor();
		// The clamp runs after the multiply: scale 8 times factor 1.5 gives 12, which is stored as
		// 10.
		this.activity.scale = Math.max(0.1F, Math.min(this.activity.scale, 10.0F));
		return true;
	}
}
