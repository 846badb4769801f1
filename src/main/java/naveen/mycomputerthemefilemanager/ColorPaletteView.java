/*
 * Draws a circular color picker in a fixed 320x320 view: a 100-pixel-wide sweep-gradient ring
 * around a filled disc that shows the current color. Dragging on the ring turns the touch angle
 * into a fraction of a turn and blends the two nearest gradient stops to recolor the disc.
 * Pressing the disc and lifting while still over it passes the disc color to the
 * ColorPickerCallback. The fields inCenter and pressed are set in onTouchEvent and tell onDraw
 * whether to draw an outline around the disc, and how opaque to make it.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorPaletteView extends View {
	private final Paint centerPaint;
	/**
	 * Nine ARGB stops shared by the ring shader and the touch-to-color lookup, so picking follows
	 * the same evenly spaced stops that the ring shows.
	 */
	private final int[] gradientColors;
	private final ColorPickerCallback listener;
	/**
	 * True while a touch that began on the disc is still over it; it selects full or half alpha
	 * for the outline.
	 */
	private boolean pressed;
	private final Paint ringPaint;
	/**
	 * True from an ACTION_DOWN on the disc until the next ACTION_UP; while it is set, ring drags
	 * are ignored and the outline is drawn.
	 */
	private boolean inCenter;

	ColorPaletteView(Context context, ColorPickerCallback callback,
			int initialColor) {
		super(context);
		this.listener = callback;
		// The first stop repeats as the seventh.
		this.gradientColors = new int[] { -65536, -65281, -16776961,
				-16711681, -16711936, -256, -65536, -16777216, -1 };

		int[] colors = this.gradientColors;
		// Centered at the origin because onDraw translates the canvas to the view center first; a
		// null positions array spreads the stops evenly around the circle.
		SweepGradient gradient = new SweepGradient(0.0F, 0.0F, colors, (float[]) null);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		this.ringPaint = new Paint(1);
		this.ringPaint.setShader(gradient);
		this.ringPaint.setStyle(Paint.Style.STROKE);
		this.ringPaint.setStrokeWidth(100.0F);
		this.centerPaint = new Paint(1);
		this.centerPaint.setColor(initialColor);
		this.centerPaint.setStrokeWidth(5.0F);
	}

	/**
	 * Linear blend of one 0-255 channel, rounded: from 0, to 255, amount 0.5 gives 0 +
	 * round(127.5) = 128.
	 */
	private static int interpolate(int from, int to, float amount) {
		return from + Math.round(amount * (float) (to - from));
	}

	protected final void onDraw(Canvas canvas) {
		// A stroke is centered on its path, so a radius of 160 - 50 = 110 keeps the 100-pixel ring
		// inside the view, spanning 60 to 160 from the center.
		float radius = (float) 160 - this.ringPaint.getStrokeWidth() * 0.5F;
		canvas.translate((float) 160, (float) 160);
		RectF ringBounds = new RectF(-radius, -radius, radius, radius);
		canvas.drawOval(ringBounds, this.ringPaint);
		// Disc radius 32 matches the hit test in onTouchEvent.
		canvas.drawCircle(0.0F, 0.0F, 32.0F, this.centerPaint);
		// The outline reuses centerPaint, so its style is reset to FILL and its color is put back
		// afterward, because setAlpha changes the stored color.
		if (this.inCenter) {
			int color = this.centerPaint.getColor();
			this.centerPaint.setStyle(Paint.Style.STROKE);
			if (this.pressed) {
				this.centerPaint.setAlpha(255);
			} else {
				this.centerPaint.setAlpha(128);
			}

			// Outline radius 32 + 5 = 37 sits just outside the disc.
			canvas.drawCircle(
					0.0F,
					0.0F,
					32.0F + this.centerPaint.getStrokeWidth(),
					this.centerPaint);
			this.centerPaint.setStyle(Paint.Style.FILL);
			this.centerPaint.setColor(color);
		}

	}

	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Always 320x320 (160 << 1), whatever the parent's measure specs.
		this.setMeasuredDimension((160 << 1) + 0, (160 << 1) + 0);
	}

	public final boolean onTouchEvent(MotionEvent event) {
		float dx;
		float dy;
		boolean inCenter = false;
		dx = event.getX() - 160.0F;
		dy = event.getY() - 160.0F;
		// Hit test against the 32-pixel disc, with dx and dy measured from the center (160,160).
		if (Math.sqrt((double) (dx * dx + dy * dy)) <= 32.0D) {
			inCenter = true;
		} else {
			inCenter = false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records where the gesture began; later MOVE and UP events compare against it.
			this.inCenter = inCenter;
			if (inCenter) {
				this.pressed = true;
				this.invalidate();
				break;
			}
			// a press on the ring picks a color just like a move
		case MotionEvent.ACTION_MOVE:

			// A gesture that began on the disc only toggles pressed as the finger leaves or
			// re-enters it, and repaints only when the value changes.
			if (this.inCenter) {
				if (this.pressed != inCenter) {
					this.pressed = inCenter;
					this.invalidate();
				}
			} else {
				// atan2 gives -π..π with y pointing down; dividing by 2π and wrapping negatives
				// gives a 0..1 fraction of a turn, e.g. straight below the center gives (π/2)/2π =
				// 0.25.
				float angle = (float) Math.atan2((double) dy, (double) dx);
				angle /= 6.283185F;
				if (angle < 0.0F) {
					angle += 1.0F;
				}

				Paint paint = this.centerPaint;
				int[] colors = this.gradientColors;
				int color = startAndEndColorsInterpolate(angle,
						 colors);
				
				paint.setColor(color);
				
				this.invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Only a gesture that began on the disc can select, and lifting outside the disc ends
			// it without calling the listener.
			if (this.inCenter) {
				if (inCenter) {
					this.listener
							.onColorSelected(this.centerPaint.getColor());
				}
				this.inCenter = false;
				this.invalidate();
			}
			break;
		}
		return true;
	}

	private static int startAndEndColorsInterpolate(float angle,
			int[] colors) {
		int color;
		float position;
		if ((double) angle <= 0.0D) {
			color = colors[0];
		} else if ((double) angle >= 1.0D) {
			color = colors[colors.length - 1];
		} else {
			// Maps the fraction onto the 8 segments between 9 stops: angle 0.3 gives position 2.4,
			// so index 2 with a 0.4 blend toward stop 3; an angle below 1 keeps index + 1 inside
			// the array.
			position = angle * (float) (colors.length - 1);
			int index = (int) position;
			position -= (float) index;
			int startColor = colors[index];
			int endColor = colors[index + 1];
			int alpha = interpolate(Color.alpha(startColor),
					Color.alpha(endColor), position);
			int red = interpolate(Color.red(startColor),
					Color.red(endColor), position);
			int green = interpolate(Color.green(startColor),
					Color.green(endColor), position);
			int blue = interpolate(Color.blue(startColor),
					Color.blue(endColor), position);
			color = Color.argb(alpha, red, green, blue);
		}
		return color;
	}
}
