/*
 * Stand-in for the obfuscated gesture-detector library the app names android.a (not served by any
 * registry): e is the rotate detector. a(MotionEvent) takes the touch events (onTouchEvent) and
 * calls the listener g while two fingers turn; b() is the turn since the last call in degrees, the
 * previous angle less the new one (getRotationDegreesDelta), so callers subtract it to follow the
 * fingers. Written from the app's callers.
 */
package android.a;

import android.content.Context;
import android.view.MotionEvent;

public class e {

	private final g listener;
	private float angle;
	private float delta;
	private boolean inProgress;

	public e(Context context, g listener) {
		this.listener = listener;
	}

	private static float angleOf(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
				event.getX(1) - event.getX(0)));
	}

	public boolean a(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() >= 2) {
				inProgress = true;
				angle = angleOf(event);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!inProgress || event.getPointerCount() < 2) {
				return false;
			}
			float now = angleOf(event);
			float d = angle - now;
			if (d > 180f) {
				d -= 360f;
			} else if (d <= -180f) {
				d += 360f;
			}
			delta = d;
			boolean handled = listener.a(this);
			angle = now;
			return handled;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Fewer than two fingers, or the pair changed
			inProgress = false;
			return true;
		default:
			return false;
		}
	}

	public float b() {
		return delta;
	}
}
