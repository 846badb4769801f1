/*
 * Stand-in for the obfuscated gesture-detector library the app names android.a (not served by any
 * registry): d is the move listener of the move detector b. Subclasses override a(b) (onMove).
 * Written from the app's callers.
 */
package android.a;

public class d {

	public d() {
	}

	/** Called for each move of the focus point; b.b() holds the move since the last call. */
	public boolean a(b detector) {
		return false;
	}
}
