/*
 * An EditText that rules a blue line one pixel below each text baseline, like notepaper. The
 * number of rules is whichever is larger: the lines that fit in the view's height, or the lines
 * the text actually has. This fills an empty page and still rules text that runs past the view.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

public class TxtDryNewNote$LineEditText extends EditText {

    private Rect bounds = new Rect();
    private Paint linePaint = new Paint();

    public TxtDryNewNote$LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(Color.BLUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // For example, a 600-pixel view with 50-pixel lines gives 12 rules, and 20 lines of text
        // raise that to 20.
        int height = getHeight() / getLineHeight();
        if (getLineCount()>height){
        height=getLineCount();
        }

        Rect bound = bounds;
        Paint paint = linePaint;

        // getLineBounds fills the rect with the first line's horizontal extent and returns its
        // baseline, and each following rule is drawn one line height lower.
        int baseline = getLineBounds(0, bound);

        for (int i = 0; i < height; i++) {

            canvas.drawLine(bound.left, baseline + 1, bound.right, baseline + 1, paint);
            baseline += getLineHeight();

            super.onDraw(canvas);
        }
    }
}
