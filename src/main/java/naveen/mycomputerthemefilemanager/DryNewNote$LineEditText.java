/*
 * An EditText that rules the page: each draw pass puts a blue line one pixel below every text
 * baseline, starting at the first line's bounds and stepping by the line height, for at least as
 * many lines as fit in the view.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

public class DryNewNote$LineEditText extends EditText {

    // we need this constructor for LayoutInflater
    public DryNewNote$LineEditText(Context E, AttributeSet attrs) {
        super(E, attrs);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(Color.BLUE);
    }

    private Rect textBounds = new Rect();
    private Paint linePaint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {

        // Whole line slots in the view, e.g. a 600-pixel view with 40-pixel lines gives 15, so
        // count becomes the larger of 15 and the real line count.
        int height = (getHeight() / getLineHeight());
        int count = getLineCount() > height ? getLineCount() : height;
        Rect r = textBounds;
        Paint paint = linePaint;
        int baseline = getLineBounds(0, r);
        int i = 0;

        while (i < count) {
            canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1,
                    paint);
            baseline += getLineHeight();
            super.onDraw(canvas);
            i++;
        }
    }
}
