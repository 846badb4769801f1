/*
 * Multiplies CropActivity.scale by each pinch scale factor, then clamps the result to the range
 * 0.1 to 10.
 */
package naveen.mycomputerthemefilemanager;

import android.view.ScaleGestureDetector;

final class CropActivityScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	 final CropActivity activity;

	private CropActivityScaleListener(CropActivity activity) {
		this.activity = activity;
	}

	 CropActivityScaleListener(CropActivity activity, byte note) {
		this(activity);
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		this.activity.scale = this.activity.scale * detector.getScaleFactor();
		// Clamping after multiplying keeps later gestures working: at 10, a factor of 1.2 gives
		// 12, which is held at 10, and a later 0.5 brings it to 5.
		this.activity.scale = Math.max(0.1F, Math.min(this.activity.scale, 10.0F));
		return true;
	}
}
