/*
 * Stand-in for the obfuscated gesture-detector library the app names android.a (not served by any
 * registry): g is the rotate listener of the rotate detector e. Subclasses override a(e) (onRotate).
 * Written from the app's callers.
 */
package android.a;

public class g {

	public g() {
	}

	/** Called for each turn of a two-finger gesture; e.b() holds the turn since the last call. */
	public boolean a(e detector) {
		return false;
	}
}
