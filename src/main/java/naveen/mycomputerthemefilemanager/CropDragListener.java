/*
 * Same drag handling for CopyOfCropActivity: each PointF delta from b() is added to offsetX and
 * offsetY, which keep the total across drag events.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.PointF;

final class CropDragListener extends android.a.d {
	 final CopyOfCropActivity activity;

	private CropDragListener(CopyOfCropActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte parameter is ignored; it only provides a non-private constructor.
	 */
	CropDragListener(CopyOfCropActivity activity, byte note) {
		this(activity);
	}

	@Override
	public final boolean a(android.a.b drag) {
		final PointF delta = drag.b();
		this.activity.offsetX = this.activity.offsetX + delta.x;
		this.activity.offsetY = this.activity.offsetY + delta.y;
		return true;
	}
}
