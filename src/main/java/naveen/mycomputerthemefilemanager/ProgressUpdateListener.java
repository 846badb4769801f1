/*
 * Subclass of android.a.g whose a callback subtracts detector.b() from ActivityTest.rotation and
 * returns true.
 */
package naveen.mycomputerthemefilemanager;

final class ProgressUpdateListener extends android.a.g {
	final ActivityTest activity;
	private ProgressUpdateListener(final ActivityTest activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this constructor only forwards to the private one.
	 */
	ProgressUpdateListener(final ActivityTest activity, byte b) {
		this(activity);
	}

	@Override
	public final boolean a(android.a.e detector) {
		this.activity.rotation = this.activity.rotation - detector.b();
		return true;
	}
}
