/*
 * A finger-painting view that draws strokes onto ActivityTest's static blurCanvas and, when
 * moveMode is nonzero, also drags the view itself with the finger. Touch events build a smoothed
 * Path: a down event starts it, move events add quadratic segments, and an up event commits it to
 * blurCanvas and clears it. onDraw paints ActivityTest.backupBitmap, pushes the current path onto
 * blurCanvas and, unless shapeMode is 11, overlays ActivityTest.blurBitmap. Each constructor
 * stores the new instance in ActivityTest.lastBlurTouchView, so that field refers to the view
 * built last.
 */
package naveen.mycomputerthemefilemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public class ActivityTest$BlrMyFingerTap extends View {
  /**
   * Stroke for the current gesture; it is reset on each down event and after each up event.
   */
  private Path strokePath;
  /**
   * Last accepted touch point, used as the control point of the next quadratic segment.
   */
  private float lastX;
  private float lastY;
  /**
   * Set on a down event in move mode to the view position minus the raw finger position; onDraw
   * also uses these as the circle centre when shapeMode is 11.
   */
  float dragOffsetX;
  float dragOffsetY;
  /**
   * When false, touches go to the default View handling, and nothing is drawn or moved.
   */
  public boolean enabled = true;

  /**
   * Any nonzero value makes the view follow the finger while drawing.
   */
  int moveMode = 0;
  /**
   * A value of 11 selects the circle drawing in onDraw; any other value, including the default 22,
   * overlays blurBitmap.
   */
  int shapeMode = 22;

  public ActivityTest$BlrMyFingerTap(Context context) {
    super(context);
    strokePath = new Path();

    ActivityTest.lastBlurTouchView = this;

  }

  public ActivityTest$BlrMyFingerTap(Context context, AttributeSet set) {
    super(context);
    strokePath = new Path();

    ActivityTest.lastBlurTouchView = this;
  }

  @Override
  protected void onDraw(Canvas canvas) {

    if (shapeMode == 11) {
      canvas.drawBitmap(ActivityTest.backupBitmap, 0, 0, null);
      canvas.drawCircle(dragOffsetX, dragOffsetY, 30, ActivityTest.strokePaint);
      // The path is drawn into blurCanvas, not the view's canvas, so it stays after later redraws.
      ActivityTest.blurCanvas.drawPath(strokePath, ActivityTest.strokePaint);
    } else {
      canvas.drawBitmap(ActivityTest.backupBitmap, 0, 0, null);
      ActivityTest.blurCanvas.drawPath(strokePath, ActivityTest.strokePaint);
      // blurBitmap is drawn last, so its content covers backupBitmap.
      canvas.drawBitmap(ActivityTest.blurBitmap, 0, 0, null);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    if (!enabled)
      return super.onTouchEvent(event);


    float x = event.getX();
    float y = event.getY();
    switch (event.getAction()) {
      // ACTION_DOWN (0): start a new path at the finger and draw a dot, so a tap with no movement
      // still leaves paint.
      case 0:
        strokePath.reset();
        strokePath.moveTo(x, y);
        ActivityTest.blurCanvas.drawPoint(x, y, ActivityTest.strokePaint);
        lastX = x;
        lastY = y;

        // Remember the offset between the view and the finger for dragging
        if (moveMode != 0) {
          // getX and getY give the view position in its parent, while getRawX and getRawY give the
          // finger on screen; for example, a view at 100 and a finger at 250 give -150.
          dragOffsetX = getX() - event.getRawX();
          dragOffsetY = getY() - event.getRawY();
        }

        invalidate();
        break;

      // ACTION_UP (1): end the path at the last accepted point, commit it to blurCanvas, then
      // clear it.
      case 1:
        strokePath.lineTo(lastX, lastY);
        ActivityTest.blurCanvas.drawPath(strokePath, ActivityTest.strokePaint);
        strokePath.reset();
        invalidate();
        break;

      case 2:
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4 px on both axes are ignored. From (10,10), a move to (12,13) adds nothing,
        // while a move to (15,11) adds a curve to the midpoint (12.5,10.5) with (10,10) as the
        // control point.
        if (dx >= 4.0F || dy >= 4.0F) {
          strokePath.quadTo(lastX, lastY, (lastX + x) / 2.0F, (lastY + y) / 2.0F);
          lastX = x;
          lastY = y;
        }

        if (moveMode != 0) {
          // A zero duration makes the move immediate; the view lands at finger plus offset,
          // shifted up and left by a quarter of its size in integer pixels.
          animate()
              .x(event.getRawX() + dragOffsetX - getWidth() / 4)
              .y(event.getRawY() + dragOffsetY - getHeight() / 4)
              .setDuration(0)
              .start();


        }

        invalidate();
        break;


    }
    // Returning true keeps the rest of the gesture coming to this view.
    return true;
  }
}
