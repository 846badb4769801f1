/*
 * Custom view for choosing a color in HSV: a wheel in the middle sets hue by angle and saturation
 * by distance from center, and a half ring on the right sets value. onSizeChanged sizes all radii
 * from the width and prerenders the wheel into a bitmap, so it must run before onDraw. onDraw
 * draws that bitmap, a left half ring filled with the current color, the right value band, a
 * circle marking hue and saturation, and a line with a triangle marking value. Touches update the
 * shared hsv array and invalidate; the array is saved with instance state and can start from the
 * "color" preference.
 */
package com.quanotra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
	Context context;
	private Bitmap wheelBitmap;
	private Matrix rotationMatrix;
	private Paint wheelPaint;
	private Paint huePaint;
	private Paint colorPaint;
	private Paint indicatorStrokePaint;
	private Paint linePaint;
	private Paint trianglePaint;
	private Path outerPath;
	private Path innerPath;
	private Path trianglePath;
	private RectF outerBounds;
	private RectF innerBounds;
	private RectF indicatorBounds;
	/**
	 * Radii nest as wheelRadius < innerRadius < outerRadius, all set in onSizeChanged.
	 */
	private int wheelRadius;
	private int innerRadius;
	private int outerRadius;
	private int triangleLength;
	private int gapSize;
	private int strokeSize;
	private int centerSize;
	/**
	 * Percentages of the view width, applied in onSizeChanged.
	 */
	private final int smallPadding = 2;
	private final int mediumPadding = 5;
	private final int largePadding = 10;
	private final int tinyPadding = 4;
	/**
	 * Hue in degrees, saturation and value in 0–1; starts as white (zero saturation, full value).
	 */
	private float[] hsv = new float[] { 0f, 0f, 1f };

	public ColorPicker(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	private void initView() {
		indicatorStrokePaint = new Paint();
		indicatorStrokePaint.setStyle(Paint.Style.STROKE);
		indicatorStrokePaint.setStrokeWidth(2f);
		indicatorStrokePaint.setARGB(128, 0, 0, 0);
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2f);
		trianglePaint = new Paint();
		wheelPaint = new Paint();
		wheelPaint.setAntiAlias(true);
		wheelPaint.setDither(true);
		huePaint = new Paint();
		huePaint.setAntiAlias(true);
		huePaint.setDither(true);
		colorPaint = new Paint();
		colorPaint.setAntiAlias(true);
		outerPath = new Path();
		innerPath = new Path();
		trianglePath = new Path();
		outerBounds = new RectF();
		innerBounds = new RectF();
		indicatorBounds = new RectF();
		try {
			// Reads a stored packed color from the "rgb" preferences; 0 is treated as not set and
			// leaves the default white.
			SharedPreferences myPreferences = context.getSharedPreferences(
					"rgb", 0);
			myPreferences.edit();
			int screenRgbColor = myPreferences.getInt("color", 0);
			if (screenRgbColor != 0) {
				setColor(screenRgbColor);
			}
			invalidate();
		} catch (Exception e) {

		}
	}

	public final int getColor() {
		return Color.HSVToColor(hsv);
	}

	public final void setColor(int color) {
		// Overwrites hsv in place; the caller must invalidate to redraw.
		Color.colorToHSV(color, hsv);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;
		canvas.drawBitmap(wheelBitmap, centerX - wheelRadius, centerY
				- wheelRadius, null);
		colorPaint.setColor(Color.HSVToColor(hsv));
		canvas.drawPath(outerPath, colorPaint);
		// Band colors run black, then the current hue and saturation at full value, then white,
		// rebuilt each draw because hue and saturation change.
		float[] shaderHSV = new float[] { hsv[0], hsv[1], 1f };
		SweepGradient sweepGradient = new SweepGradient(centerX, centerY,
				new int[] { 0xFF000000, Color.HSVToColor(shaderHSV), 0xFFFFFFFF },
				null);
		// Rotating by 270 degrees moves the gradient start from the right to the top, so the right
		// half shades from black at the top toward the full color at the bottom, matching how
		// onTouchEvent maps value.
		sweepGradient.setLocalMatrix(rotationMatrix);
		huePaint.setShader(sweepGradient);
		canvas.drawPath(innerPath, huePaint);
		float angleRad = (float) Math.toRadians(hsv[0]);
		int startX = centerX;
		int startY = centerY;
		// Negated cos and sin undo the 180 degrees added in onTouchEvent, so the marker lands
		// where the finger was; e.g. hue 180, saturation 1 puts it at the wheel's right edge.
		int endX = startX
				+ (int) (-Math.cos(angleRad) * hsv[1] * wheelRadius);
		int endY = startY
				+ (int) (-Math.sin(angleRad) * hsv[1] * wheelRadius);
		// Marker diameter is 7.5% of the wheel radius.
		float indicatorDiameter = wheelRadius * 0.15f * 0.5f;
		int startDrawX = (int) (endX - indicatorDiameter / 2);
		int startDrawY = (int) (endY - indicatorDiameter / 2);
		indicatorBounds.set(startDrawX, startDrawY, startDrawX
				+ indicatorDiameter, startDrawY + indicatorDiameter);
		canvas.drawOval(indicatorBounds, indicatorStrokePaint);
		// Line gray has brightness 1 - value, e.g. black at full value and white at zero.
		linePaint.setColor(Color.HSVToColor(new float[] { 0f, 0f,
				1f - hsv[2] }));
		// Value 0 maps to -π/2 (top), 0.5 to 0 (right) and 1 to π/2 (bottom), the inverse of the
		// touch mapping.
		double angle = (hsv[2] - 0.5f) * Math.PI;
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		canvas.drawLine(centerX + innerRadius * cos, centerY + innerRadius
				* sin, centerX + outerRadius * cos, centerY + outerRadius * sin,
				linePaint);
		// The triangle's tip touches the outer radius at the value angle and its base lies
		// triangleLength further out; integer percentage math makes triangleLength 0 for widths
		// under 25.
		if (triangleLength > 0) {
			int cX = getWidth() / 2;
			int cY = getHeight() / 2;
			double m = (hsv[2] - 0.5f) * Math.PI;
			// half opening angle of the triangle (pi / 96)
			double p = m + 0.032724923474893676;
			double q = m - 0.032724923474893676;
			double x1 = Math.cos(m) * (outerRadius);
			double y1 = Math.sin(m) * (outerRadius);
			double x2 = Math.cos(p) * (outerRadius + triangleLength);
			double y2 = Math.sin(p) * (outerRadius + triangleLength);
			double x3 = Math.cos(q) * (outerRadius + triangleLength);
			double y3 = Math.sin(q) * (outerRadius + triangleLength);
			trianglePath.reset();
			trianglePath.moveTo((float) x1 + cX, (float) y1 + cY);
			trianglePath.lineTo((float) x2 + cX, (float) y2 + cY);
			trianglePath.lineTo((float) x3 + cX, (float) y3 + cY);
			trianglePath.lineTo((float) x1 + cX, (float) y1 + cY);
			trianglePaint.setColor(Color.HSVToColor(hsv));
			trianglePaint.setStyle(Paint.Style.FILL);
			canvas.drawPath(trianglePath, trianglePaint);
			trianglePaint.setStyle(Paint.Style.STROKE);
			trianglePaint.setStrokeJoin(Paint.Join.ROUND);
			trianglePaint.setColor(0xFF000000);
			canvas.drawPath(trianglePath, trianglePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Forces a square of the smaller available size, ignoring the measure modes.
		int d = Math.min(measuredWidth, measuredHeight);
		setMeasuredDimension(d, d);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			// Restores hsv directly; the keys "color" and "super" must match onSaveInstanceState.
			hsv = bundle.getFloatArray("color");
			super.onRestoreInstanceState(bundle.getParcelable("super"));
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle state = new Bundle();
		state.putFloatArray("color", hsv);
		state.putParcelable("super", super.onSaveInstanceState());
		return state;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		int cX = w / 2;
		int cY = h / 2;
		// Example for w = 400: gapSize 20, strokeSize 8, triangleLength 16, centerSize 40, so
		// outerRadius 200 - 8 - 16 = 176, innerRadius 136, wheelRadius 116.
		gapSize = w * mediumPadding / 100;
		strokeSize = w * smallPadding / 100;
		triangleLength = w * tinyPadding / 100;
		centerSize = w * largePadding / 100;
		outerRadius = cX - strokeSize - triangleLength;
		innerRadius = outerRadius - centerSize;
		wheelRadius = innerRadius - gapSize;
		outerBounds.set(cX - outerRadius, cY - outerRadius, cX + outerRadius,
				cY + outerRadius);
		innerBounds.set(cX - innerRadius, cY - innerRadius, cX + innerRadius,
				cY + innerRadius);
		int offscreenWidth = wheelRadius * 2;
		int offscreenHeight = wheelRadius * 2;
		Bitmap offscreenBitmap = Bitmap.createBitmap(offscreenWidth,
				offscreenHeight, Bitmap.Config.ARGB_8888);
		int[] sweepColors = new int[13];
		float[] sweepHSV = new float[] { 0, 1f, 1f };
		// Thirteen stops 30 degrees apart with hue (30i + 180) mod 360, so the hue at screen angle
		// θ is θ + 180, the same mapping onTouchEvent computes.
		for (int i = 0; i < 13; i++) {
			sweepHSV[0] = (30 * i + 180) % 360;
			sweepColors[i] = Color.HSVToColor(sweepHSV);
		}
		sweepColors[12] = sweepColors[0];
		SweepGradient sweepGradient = new SweepGradient(offscreenWidth / 2,
				offscreenHeight / 2, sweepColors, null);
		// White at the center fading to transparent at the rim, over the hue sweep, makes
		// saturation grow with distance from center.
		RadialGradient radialGradient = new RadialGradient(offscreenWidth / 2,
				offscreenHeight / 2, wheelRadius, 0xFFFFFFFF, 0x00FFFFFF,
				Shader.TileMode.CLAMP);
		ComposeShader composeShader = new ComposeShader(sweepGradient,
				radialGradient, PorterDuff.Mode.SRC_OVER);
		wheelPaint.setShader(composeShader);
		Canvas wheelCanvas = new Canvas(offscreenBitmap);
		wheelCanvas.drawCircle(offscreenWidth / 2, offscreenHeight / 2,
				wheelRadius, wheelPaint);
		wheelBitmap = offscreenBitmap;
		rotationMatrix = new Matrix();
		rotationMatrix.preRotate(270f, cX, cY);
		// Left half ring between the outer and inner radii, filled with the current color in
		// onDraw; innerPath is the mirrored right half used for the value band.
		outerPath.reset();
		innerPath.reset();
		outerPath.arcTo(outerBounds, 270f, -180f);
		outerPath.arcTo(innerBounds, 90f, 180f);
		innerPath.arcTo(outerBounds, 270f, 180f);
		innerPath.arcTo(innerBounds, 90f, -180f);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The unmasked action means only single-pointer down and move events are handled here.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			int x = (int) event.getX();
			int y = (int) event.getY();
			int cX = x - getWidth() / 2;
			int cY = y - getHeight() / 2;
			double d = Math.sqrt(cX * cX + cY * cY);
			// Inside the wheel, angle plus 180 degrees gives hue and distance over the radius
			// gives saturation; e.g. a touch 58 px right of center on a 116 px wheel gives hue 180
			// and saturation 0.5.
			if (d <= wheelRadius) {
				hsv[0] = (float) (Math.toDegrees(Math.atan2(cY, cX)) + 180f);
				hsv[1] = Math.max(0f, Math.min(1f, (float) (d / wheelRadius)));
				invalidate();
			} else if (x >= getWidth() / 2 && d >= innerRadius) {
				double a = Math.atan2(cY, cX) / Math.PI + 0.5;
				hsv[2] = (float) Math.max(0.0, Math.min(1.0, a));
				invalidate();
			}
			// Returns true for both so the rest of the gesture keeps arriving, even when the touch
			// hit neither region.
			return true;
		}
		return super.onTouchEvent(event);
	}
}
