/*
 * Moves CropActivity's image offset by each drag delta from b(), adding it into offsetX and
 * offsetY, which hold the total across events.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.PointF;

final class CropActivityDragListener extends android.a.d {
	 final CropActivity activity;

	private CropActivityDragListener(CropActivity activity) {
		this.activity = activity;
	}

	 /**
	  * The byte parameter is ignored; it only provides a non-private constructor.
	  */
	 CropActivityDragListener(CropActivity activity, byte note) {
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
