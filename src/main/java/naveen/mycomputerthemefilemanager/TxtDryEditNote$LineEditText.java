/*
 * EditText that draws a blue ruled line under each text row, enough rows to fill the view's height
 * even when the text is shorter.
 */
package naveen.mycomputerthemefilemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("NewApi")
public class TxtDryEditNote$LineEditText extends EditText 
{
	private Rect textBounds;

private Paint linePaint;

public TxtDryEditNote$LineEditText(Context context, AttributeSet attrs) 
{
    super(context, attrs);
    textBounds = new Rect();
    linePaint = new Paint();

      // draw the ruled lines in blue
      linePaint.setStyle(Style.FILL_AND_STROKE);
      linePaint.setColor(Color.BLUE);

}

@Override
protected void onDraw(Canvas canvas)
{

    // The rule count is the larger of how many whole line heights fit in the view and the actual
    // line count. For example, height 600 and line height 50 give 12 rules, while 15 lines of text
    // give 15.
    int h = this.getHeight();
    int numberOfLinesSpace = h / this.getLineHeight();
    int newNumbers = numberOfLinesSpace;
    int actual = this.getLineCount();
    int baseLine = 0;

    if (actual > numberOfLinesSpace) 
    {
        newNumbers = actual;
    }

    Rect r = textBounds;
    Paint p = linePaint;
    // getLineBounds returns the first line's baseline and fills r, whose left and right set each
    // rule's width. Each rule sits one pixel below a baseline, and the next rule is one line
    // height lower.
    baseLine = this.getLineBounds(0, r);
    for (int i = 0; i < newNumbers; i++) {
        canvas.drawLine(r.left, baseLine + 1, r.right, baseLine + 1, p);
        baseLine += this.getLineHeight();
        super.onDraw(canvas);
    }
   
}
}
