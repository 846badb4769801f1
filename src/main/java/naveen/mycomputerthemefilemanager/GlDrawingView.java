/*
 * Draws finger strokes with a glow by stroking each path twice: a thin white paint first, then a
 * wider blurred paint on top. The path under the finger sits in the paths list, and onDraw redraws
 * it on each invalidation. On lift the path is drawn into an offscreen bitmap made in
 * onSizeChanged and replaced by an empty path. onDraw paints that bitmap before the live paths, so
 * it relies on onSizeChanged having run first.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class GlDrawingView extends View {
	Bitmap bitmap;
	Canvas bitmapCanvas;
	Paint paint;
	Paint glowPaint;
	/**
	 * Only the constructor's glow paint uses this colour, because onTouchEvent rebuilds the glow
	 * paint as yellow on every event.
	 */
	int glowColor = Color.BLACK;
	private ArrayList paths = new ArrayList(); // paths on screen
	private ArrayList redoPaths = new ArrayList();
	Path currentPath = new Path();

	public GlDrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
        
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2f);

		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		glowPaint = new Paint();
		glowPaint.set(paint);

		glowPaint.setColor(glowColor);
		glowPaint.setStrokeWidth(5f);

		glowPaint.setAntiAlias(true);
		glowPaint.setDither(true);
		glowPaint.setStyle(Paint.Style.STROKE);
		glowPaint.setStrokeJoin(Paint.Join.ROUND);
		glowPaint.setStrokeCap(Paint.Cap.ROUND);
		glowPaint.setMaskFilter(new BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL));
		// Seeding the list with currentPath lets onDraw show the first stroke while it is still
		// being drawn.
		paths.add(currentPath);

		
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0f, 0f, paint);
		for (Path p : (ArrayList<Path>) paths) {
			canvas.drawPath(p, paint);
			canvas.drawPath(p, glowPaint);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The bitmap is made only for the first size, so later resizes keep the committed strokes
		// at that first size.
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmapCanvas = new Canvas(bitmap);
		}
		System.out.println("--------------resized called!!!!!!!");
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2f);

		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		glowPaint = new Paint();
		glowPaint.set(paint);

		glowPaint.setColor(Color.YELLOW);
		glowPaint.setStrokeWidth(5f);

		glowPaint.setAntiAlias(true);
		glowPaint.setDither(true);
		glowPaint.setStyle(Paint.Style.STROKE);
		glowPaint.setStrokeJoin(Paint.Join.ROUND);
		glowPaint.setStrokeCap(Paint.Cap.ROUND);
		glowPaint.setMaskFilter(new BlurMaskFilter(5f,
				BlurMaskFilter.Blur.NORMAL));
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// This same Path object sits in paths, so resetting it also removes the previous live
			// stroke from the next draw.
			currentPath.reset();
			currentPath.moveTo(event.getX(), event.getY());
			postInvalidate();
			break;
		case MotionEvent.ACTION_UP:
			bitmapCanvas.drawPath(currentPath, paint);
			bitmapCanvas.drawPath(currentPath, glowPaint);
			// Swapping in a fresh path keeps the committed stroke from being drawn both from the
			// bitmap and from the list.
			paths.remove(currentPath);
			currentPath = new Path();
			 paths.add(currentPath);
		     return false;
		case MotionEvent.ACTION_MOVE:
			currentPath.lineTo(event.getX(), event.getY());
			postInvalidate();
			
			break;
		default:
			return false;
		}
		// Returning true for the down event keeps the later move and up events of the gesture
		// coming to this view.
		return true;
	}
}
