package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GlGlowView extends View {

	private int color = Color.BLACK;
	private float strokeWidth;
	private float initialStrokeWidth;
	private Context context;
	private boolean erasing = false;
	private boolean showBitmap = false;

	private Bitmap bitmap;
	private Canvas bitmapCanvas;
	private Paint bitmapPaint;
	private Path currentPath;
	private Paint strokePaint;
	private List history = null;
	private List pendingStrokes = null;
	private List strokes = null;

	public GlGlowView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		strokes = new ArrayList();
		history = new ArrayList();
		pendingStrokes = new ArrayList();

		bitmapPaint = new Paint(Paint.DITHER_FLAG);
		currentPath = new Path();
		strokePaint = new Paint();

		strokeWidth = 10f;
		initialStrokeWidth = strokeWidth;
		strokePaint.setColor(color);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (showBitmap) {
			canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		}

		strokePaint.setColor(color);
		PaintPathPair paintPathPair;
		Paint paint;
		Path path;
		// draw the stroke being created
		Iterator i = pendingStrokes.iterator();
		while (i.hasNext()) {
			paintPathPair = (PaintPathPair) i.next();
			paint = paintPathPair.getPaint();
			path = paintPathPair.getPath();
			canvas.drawPath(path, paint);
		}

		// draw established strokes
		i = strokes.iterator();
		while (i.hasNext()) {
			paintPathPair = (PaintPathPair) i.next();

			paint = paintPathPair.getPaint();
			path = paintPathPair.getPath();
			canvas.drawPath(path, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas(bitmap);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float xPos = e.getX();
		float yPos = e.getY();
		// determine which action was performed
		switch (e.getAction()) {

		case MotionEvent.ACTION_DOWN:
			currentPath.moveTo(xPos, yPos);
			break;
		case MotionEvent.ACTION_MOVE:
			// add new point to Path - using lineTo so dots will be drawn
			currentPath.lineTo(xPos, yPos);
			// add paint information to temporary set for current stroke
			pendingStrokes.add(new PaintPathPair(strokePaint, currentPath));
			break;
		case MotionEvent.ACTION_UP:
			// add new point to Path - using lineTo so dots will be drawn
			currentPath.lineTo(xPos, yPos);
			// add current stroke to the Canvas
			bitmapCanvas.drawPath(currentPath, strokePaint);
			// place most recent stroke in the strokes List
			strokes.add(new PaintPathPair(new Paint(strokePaint), currentPath));
			currentPath = new Path(); // create brand new path for next stroke
			pendingStrokes.clear(); // clear pending stroke info list
			break;
		default:
			return false;
		}
		invalidate(); // force onDraw to render the new path
		return true;
	}
}
