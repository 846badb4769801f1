/*
 * Lowers the crop activity's shared rotation field by the value b() reports for each callback
 * event.
 */
package naveen.mycomputerthemefilemanager;

final class CropRotateListener extends android.a.g {
	 final CopyOfCropActivity activity;

	private CropRotateListener(CopyOfCropActivity activity) {
		this.activity = activity;
	}

	 CropRotateListener(CopyOfCropActivity activity, byte note) {
		this(activity);
	}

	@Override
	public final boolean a(android.a.e rotate) {
		// A positive b() value lowers the rotation, and a negative one raises it.
		this.activity.rotation = this.activity.rotation - rotate.b();
		return true;
	}
}
