/*
 * Draws a byte waveform as connected line segments across the view. setWaveform stores the array
 * and invalidates the view, so onDraw rebuilds the segments from the current array each time it
 * runs.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class VideoEditVisualizerView extends View {
	private byte[] waveform;
	private float[] points;
	private Rect bounds = new Rect();
	private Paint paint = new Paint();


	public VideoEditVisualizerView(Context context) {
		super(context);
		init();
	}

	public VideoEditVisualizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VideoEditVisualizerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}





	private void init() {
		waveform = null;

		paint.setStrokeWidth(1f);
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(0, 128, 255));

	}

	public final void setWaveform(byte[] waveform) {
		this.waveform = waveform;

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {


		super.onDraw(canvas);
		if (waveform == null) {
			return;
		}

		// Each segment takes four floats (x0, y0, x1, y1). The buffer is reallocated only when the
		// sample count changes.
		if (points == null || points.length != waveform.length * 4) {
			points = new float[waveform.length * 4];
		}

		bounds.set(0, 0, getWidth(), getHeight());

		// Each pair of neighbouring samples becomes one line segment around the vertical centre
		for (int i = 0; i < waveform.length - 1; i++) {

			// x uses integer division. With a width of 1000 and 1024 samples, i=1 gives x=0, and
			// the final endpoint lands at x=1000.
			points[i * 4] = bounds.width() * (i) / (waveform.length - 1);
			// Adding 128 and casting back to byte flips the top bit, and integer division then
			// scales the result by half the height over 128. With a height of 200: sample -128
			// gives y=100, sample 0 gives y=0, and sample -1 gives y=199.
			points[i * 4 + 1] = bounds.height() / 2
					+ (((byte) (waveform[i] + 128)) * (bounds.height() / 2) / 128);
			points[i * 4 + 2] = bounds.width() * (i + 1) / (waveform.length - 1);
			points[i * 4 + 3] = bounds.height() / 2
					+ (((byte) (waveform[i + 1] + 128)) * (bounds.height() / 2) / 128);
		}

		canvas.drawLines(points, paint);

	}

}
