/*
 * Stand-in for the obfuscated gesture-detector library the app names android.a (not served by any
 * registry): b is the move detector. a(MotionEvent) takes the touch events (onTouchEvent) and calls
 * the listener d while the focus point (the mean of the fingers down) moves; b() is the move of the
 * focus point since the last call (getFocusDelta). Written from the app's callers.
 */
package android.a;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class b {

	private final d listener;
	private final PointF focusDelta = new PointF();
	private float focusX;
	private float focusY;
	private boolean inProgress;

	public b(Context context, d listener) {
		this.listener = listener;
	}

	public boolean a(MotionEvent event) {
		int action = event.getActionMasked();
		int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		float sumX = 0, sumY = 0;
		int count = 0;
		for (int i = 0; i < event.getPointerCount(); i++) {
			if (i == skip) {
				continue;
			}
			sumX += event.getX(i);
			sumY += event.getY(i);
			count++;
		}
		float x = count > 0 ? sumX / count : 0;
		float y = count > 0 ? sumY / count : 0;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			// The set of fingers changed: start again from the new focus point
			inProgress = true;
			focusX = x;
			focusY = y;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!inProgress) {
				inProgress = true;
				focusX = x;
				focusY = y;
				return true;
			}
			focusDelta.set(x - focusX, y - focusY);
			boolean handled = listener.a(this);
			focusX = x;
			focusY = y;
			return handled;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inProgress = false;
			return true;
		default:
			return false;
		}
	}

	public PointF b() {
		return focusDelta;
	}
}
