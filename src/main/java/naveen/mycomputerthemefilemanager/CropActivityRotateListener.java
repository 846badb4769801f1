/*
 * Subtracts each rotation value from b() from CropActivity.rotation, so the stored angle changes
 * against the sign of the reported step.
 */
package naveen.mycomputerthemefilemanager;

final class CropActivityRotateListener extends android.a.g {
	 final CropActivity activity;

	private CropActivityRotateListener(CropActivity activity) {
		this.activity = activity;
	}

	 CropActivityRotateListener(CropActivity activity, byte note) {
		this(activity);
	}

	@Override
	public final boolean a(android.a.e rotate) {
		this.activity.rotation = this.activity.rotation - rotate.b();
		return true;
	}
}
