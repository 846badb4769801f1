/*
 * Draws on a transparent surface, stroking each path twice: a thin stroke paint under a wider glow
 * paint. onTouch picks the glow's blur style from GlGlowActivity's static brush settings at each
 * touch down. Movement is smoothed into quadratic curves; on lift the path is drawn into
 * strokeBitmap, which onSizeChanged makes, and a new path begins. In clear mode a CLEAR transfer
 * mode makes the same drawing erase bitmap pixels, and strokes are committed at every move instead
 * of only on lift. onDraw shows the live path beneath the committed bitmap.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class GlSaiView extends View implements View.OnTouchListener {

	private Path currentPath;

	private Paint strokePaint;
	private Paint glowPaint;

	private float lastX;
	private float lastY;
	private ArrayList paths = new ArrayList();
	private ArrayList undonePaths = new ArrayList();
	Bitmap overlayBitmap;
	Bitmap screenBitmap;
	/**
	 * Holds the committed strokes. onSizeChanged replaces it with a blank bitmap, so any size
	 * change discards earlier strokes, and clearAll and onDraw need it to exist.
	 */
	Bitmap strokeBitmap;
	private Canvas strokeCanvas;

	int mode = ModeConstants.DEFAULT_MODE;
	/**
	 * With CLEAR as the transfer mode, whatever the path covers in strokeBitmap becomes
	 * transparent, which is how erasing works.
	 */
	public PorterDuffXfermode clearMode = new PorterDuffXfermode(
			PorterDuff.Mode.CLEAR);
	int[] colors = { Color.CYAN, Color.BLUE, Color.RED, Color.YELLOW,
			Color.GREEN, Color.MAGENTA };

	public GlSaiView(Context context) {
		super(context);
		initialize(context);
	}

	public GlSaiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);

	}

	/**
	 * The context is cast to Activity to read the display size, so the view must be created with
	 * an Activity context.
	 */
	private void initialize(Context context) {
		// Color.alpha(0) is 0, a fully transparent colour, so only the strokes cover whatever lies
		// behind the view.
		setBackgroundColor(Color.alpha(0)); // Make the background transparent
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnTouchListener(this);

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(5f);

		glowPaint = new Paint();
		glowPaint.set(strokePaint);

		glowPaint.setColor(Color.YELLOW);
		glowPaint.setStrokeWidth(10);

		glowPaint.setAntiAlias(true);
		glowPaint.setDither(true);
		glowPaint.setStyle(Paint.Style.STROKE);
		glowPaint.setStrokeJoin(Paint.Join.ROUND);
		glowPaint.setStrokeCap(Paint.Cap.ROUND);
		currentPath = new Path();
		paths.add(currentPath);

		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		screenBitmap = Bitmap.createBitmap(display.getWidth(),
				display.getHeight(), Bitmap.Config.ARGB_8888);
		overlayBitmap = Bitmap.createBitmap(display.getWidth(),
				display.getHeight(), Bitmap.Config.ARGB_8888);
	}

	public final void clearAll() {
		paths.clear();
		undonePaths.clear();
		Canvas tempCanvas = new Canvas(strokeBitmap);
		tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		invalidate();
	}

	/**
	 * Returns true only when the mode changes. newMode indexes ModeSwitchMap.map at newMode - 1,
	 * so it must be at least 1 and within that array.
	 */
	final boolean setMode(int newMode) {

		if (newMode != mode) {
			int[] modeCases = ModeSwitchMap.map;
			mode = newMode;

			// case 1: drawing mode, case 2: clear mode
			switch (modeCases[newMode - 1]) {
			// Clear mode uses CLEAR with zero alpha on both paints, plus a 15-pixel normal blur on
			// the glow.
			case 2:
				strokePaint.setXfermode(clearMode);
				glowPaint.setMaskFilter(new BlurMaskFilter(15f,
						BlurMaskFilter.Blur.NORMAL));
				glowPaint.setXfermode(clearMode);
				strokePaint.setAlpha(0);
				glowPaint.setAlpha(0);
				break;
			// Drawing mode restores both transfer modes and full alpha; the glow keeps the
			// 15-pixel blur until a touch down in brush modes 1 to 5 replaces it.
			case 1:
				strokePaint.setXfermode(null);
				glowPaint.setXfermode(null);
				strokePaint.setAlpha(255);
				glowPaint.setAlpha(255);
				break;
			default:
				break;
			}
			return true;
		}
		return false;
	}

	public final void setGlowColor(int color) {
		glowPaint.setColor(color);
	}

	/**
	 * The live path is drawn first and the committed bitmap on top of it with no paint, so
	 * committed strokes cover the live one where they overlap.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(currentPath, strokePaint);
		canvas.drawPath(currentPath, glowPaint);
		canvas.drawBitmap(strokeBitmap, 0, 0, null);
	  
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		strokeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		strokeCanvas = new Canvas(strokeBitmap);
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		// In brush mode 6 the glow colour is re-picked on every event, moves included, so the
		// whole live path is redrawn in a new colour as the finger moves.
		if (GlGlowActivity.brushMode == 6) {
			Random r = new Random();
			if (GlGlowActivity.randomColors) {
				int colorIndex = r.nextInt(colors.length);
				glowPaint.setColor(colors[colorIndex]);
			} else {
				glowPaint.getColor();
			}
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			Random r = new Random();
			if (GlGlowActivity.randomColors) {
				int colorIndex = r.nextInt(colors.length);
				glowPaint.setColor(colors[colorIndex]);
			} else {
				glowPaint.getColor();
			}

			// Clear settings are reapplied on each down. The glow width is eraserSize there (30 by
			// default) and brushSize otherwise (7 by default).
			if (mode == ModeConstants.CLEAR_MODE) {
				strokePaint.setXfermode(clearMode);
				glowPaint.setXfermode(clearMode);
				strokePaint.setAlpha(0);
				glowPaint.setAlpha(0);
				glowPaint.setStrokeWidth(GlGlowActivity.eraserSize);
			} else
				glowPaint.setStrokeWidth(GlGlowActivity.brushSize);
			// Blur radii use integer division: brushSize 7 gives 7 / 2 = 3, below the threshold of
			// 10, while 24 gives 12 and takes the else branch.
			if (GlGlowActivity.brushMode == 1) {
				if (GlGlowActivity.brushSize / 2 < 10) {

					strokePaint.setStrokeWidth(5f);
					strokePaint.setMaskFilter(new BlurMaskFilter(1,
							BlurMaskFilter.Blur.INNER));
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.INNER));

				} else {

					strokePaint.setStrokeWidth(5f);
					strokePaint.setMaskFilter(new BlurMaskFilter(1,
							BlurMaskFilter.Blur.INNER));
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.INNER));
				}
			} else if (GlGlowActivity.brushMode == 2) {
				Log.v("bhsffffvcvvcvcvcv", "");
				if (GlGlowActivity.brushSize / 2 < 10) {

					strokePaint.setStrokeWidth(5f);
					strokePaint.setMaskFilter(new BlurMaskFilter(1,
							BlurMaskFilter.Blur.SOLID));
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.SOLID));

				} else {

					strokePaint.setStrokeWidth(5f);
					strokePaint.setMaskFilter(new BlurMaskFilter(1,
							BlurMaskFilter.Blur.SOLID));
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.SOLID));
				}
			} else if (GlGlowActivity.brushMode == 4) {
				if (GlGlowActivity.brushSize / 2 < 10) {
					strokePaint.setStrokeWidth(2f);
					glowPaint.setMaskFilter(new BlurMaskFilter(5,
							BlurMaskFilter.Blur.OUTER));
				} else {
					strokePaint.setStrokeWidth(GlGlowActivity.brushSize / 2);
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.OUTER));
				}
			} else if (GlGlowActivity.brushMode == 3) {
				// With brushSize 7 the glow blur is the fixed 15, while 24 gives 12, so the glow
				// narrows just past the threshold.
				if (GlGlowActivity.brushSize / 2 < 10) {

					strokePaint.setStrokeWidth(5f);
					strokePaint.setMaskFilter(new BlurMaskFilter(1,
							BlurMaskFilter.Blur.NORMAL));
					glowPaint.setMaskFilter(new BlurMaskFilter(15,
							BlurMaskFilter.Blur.NORMAL));

				} else {

					strokePaint.setStrokeWidth(5f);
					strokePaint.setMaskFilter(new BlurMaskFilter(1,
							BlurMaskFilter.Blur.NORMAL));
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.NORMAL));
				}

			} else if (GlGlowActivity.brushMode == 5) {

				// Both paints are blurred here; in the small-size branch the line keeps whatever
				// width an earlier touch set.
				if (GlGlowActivity.brushSize / 2 < 10) {

					strokePaint.setMaskFilter(new BlurMaskFilter(15,
							BlurMaskFilter.Blur.NORMAL));
					glowPaint.setMaskFilter(new BlurMaskFilter(15,
							BlurMaskFilter.Blur.NORMAL));

				} else {

					strokePaint.setStrokeWidth(GlGlowActivity.brushSize);
					strokePaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.NORMAL));
					glowPaint.setMaskFilter(new BlurMaskFilter(
							GlGlowActivity.brushSize / 2,
							BlurMaskFilter.Blur.NORMAL));

				}
			} else if (GlGlowActivity.brushMode == 6) {
				GlGlowActivity.randomColors = true;
				Log.v("bhsffffvcvvcvcvcv", "");
			}
			currentPath.reset();
			currentPath.moveTo(x, y);
			lastX = x;
			lastY = y;

			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:

			// Moving from (10, 10) to (12, 13) stays under 4 on both axes, so no curve is added
			// and lastX and lastY stay put.
			float distX = Math.abs(x - lastX);
			float distY = Math.abs(y - lastY);

			// paint a path if the event represents a minimum threshold of
			// movement
			if (distX >= 4 || distY >= 4) {
				// The previous point is the control point and the midpoint is the end, which
				// rounds corners; the curve stops halfway, so the lineTo on lift reaches the last
				// point.
				currentPath.quadTo(lastX, lastY, (lastX + x)/2,(lastY + y)/2);
				lastX = x;
				lastY = y;
			}

			// While erasing, each segment is committed to the bitmap at once so pixels vanish
			// during the move, and the path restarts at the finger's current position.
			if (mode == ModeConstants.CLEAR_MODE) {
				// Set new mask filter and paint the previous path.
				glowPaint.setMaskFilter(new BlurMaskFilter(15,
						BlurMaskFilter.Blur.NORMAL));
				currentPath.lineTo(lastX, lastY);
				strokeCanvas.drawPath(currentPath, strokePaint);
				strokeCanvas.drawPath(currentPath, glowPaint);
				currentPath.reset();
				currentPath.moveTo(x, y);

			}
			invalidate();

			break;
		case MotionEvent.ACTION_UP:
			// Connects the last curve midpoint to the last recorded point before the stroke goes
			// into the bitmap with both paints.
			currentPath.lineTo(lastX, lastY);
			strokeCanvas.drawPath(currentPath, strokePaint);
			strokeCanvas.drawPath(currentPath, glowPaint);
			currentPath.reset();
			currentPath = new Path();
			paths.add(currentPath);

			invalidate();
			break;
		default:
			break;
		}

		// Returning true for every action, down included, keeps the whole gesture coming to this
		// listener.
		return true;
	}
}
