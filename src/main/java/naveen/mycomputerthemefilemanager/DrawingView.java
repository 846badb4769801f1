/*
 * A finger-drawing view: touch moves build a smoothed Path that is shown live, and lifting the
 * finger paints that path into an offscreen bitmap, which onDraw draws beneath the live stroke.
 * onSizeChanged must run before onDraw or the first stroke commit, because it creates that bitmap
 * and its canvas. Touches are handled only while drawingEnabled is true. After each committed
 * stroke, the paint switches to SCREEN blending and gets a random color from activity.brushColors.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public final class DrawingView extends View {

    /**
     * Supplies brushColors for recoloring, and its brushPaint is recolored after every committed
     * stroke.
     */
    final ActivityTest activity;
    Context context;
    private Path strokePath; // Brush path
    Paint strokePaint; // Brush paint
    private float lastX, lastY;
    /**
     * While false, onTouchEvent hands every event to the default View handling and draws nothing.
     */
    public boolean drawingEnabled = false;
    private MaskFilter blurFilter;
    private MaskFilter embossFilter;
    /**
     * Holds all committed strokes; it is drawn through the canvas field, not through the Canvas
     * passed to onDraw.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint bitmapPaint;


    public DrawingView(ActivityTest _activity, Context c) {
        super(c);

        activity = _activity;
        context = c;
        strokePath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xff00ff00);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(8);
        embossFilter = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6,
                3.5f);
        blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Committed strokes are drawn first, so the in-progress path appears on top of them.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        canvas.drawPath(strokePath, strokePaint);

    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A blank bitmap replaces the old one on every size change, so strokes committed before a
        // resize are no longer shown.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);

    }

    /**
     * Movement smaller than this on both axes adds no curve segment.
     */
    private static final float TOUCH_TOLERANCE = 4;

    @Override

    public final boolean onTouchEvent(MotionEvent ev) {

        if (!drawingEnabled) {
            return super.onTouchEvent(ev);
        }

        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // Starting a new stroke discards any path that was never committed.
                strokePath.reset();
                strokePath.moveTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The last curve ended at a midpoint, so this line carries the stroke on to the
                // last accepted touch point.
                strokePath.lineTo(lastX, lastY);
                // commit the path to our offscreen
                canvas.drawPath(strokePath, strokePaint);
                // kill this so we don't double draw
                strokePath.reset();

                // Set after the commit, so SCREEN blending applies to the live path and to every
                // later commit, not to the stroke just drawn.
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));

                invalidate();

                // The index falls in 0 to length minus 1; an empty brushColors array makes nextInt
                // throw.
                activity.brushPaint.setColor(activity.brushColors[(new Random()).nextInt(activity.brushColors.length)]);


                strokePaint.setColor(activity.brushColors[(new Random()).nextInt(activity.brushColors.length)]);

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                // Example: from (10,10), a move to (12,13) gives dx 2 and dy 3, so the path is
                // unchanged; a move to (15,10) gives dx 5, so a segment is added.
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    // The previous point is the control point and the curve ends at the midpoint;
                    // for example, from (0,0) to (8,4) the curve ends at (4,2).
                    strokePath.quadTo(lastX, lastY, (x + lastX) / 2,
                            (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }

                invalidate();
                break;
            }
        }
        // Returning true claims the gesture, so this view keeps getting MOVE and UP events after
        // DOWN.
        return true;
    }

}
