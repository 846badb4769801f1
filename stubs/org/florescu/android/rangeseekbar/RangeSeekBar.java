// Stand-in for the range seek bar library (org.florescu.android.rangeseekbar), which no
// registry here serves. Written from the audio editor's calls only: a bar with two thumbs
// over a range of whole numbers; dragging a thumb changes the selected minimum or maximum
// and tells the listener.
package org.florescu.android.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int absoluteMin = 0;
    private int absoluteMax = 100;
    private int selectedMin = 0;
    private int selectedMax = 100;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeValues(int min, int max) {
        absoluteMin = min;
        absoluteMax = Math.max(min, max);
        selectedMin = clamp(selectedMin);
        selectedMax = clamp(selectedMax);
        invalidate();
    }

    public void setSelectedMinValue(int value) {
        selectedMin = Math.min(clamp(value), selectedMax);
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        selectedMax = Math.max(clamp(value), selectedMin);
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return (T) Integer.valueOf(selectedMin);
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) Integer.valueOf(selectedMax);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private int clamp(int value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    private float padding() {
        return getHeight() / 2f;
    }

    private float valueToX(int value) {
        float width = getWidth() - 2 * padding();
        int span = absoluteMax - absoluteMin;
        return padding() + (span == 0 ? 0 : width * (value - absoluteMin) / span);
    }

    private int xToValue(float x) {
        float width = getWidth() - 2 * padding();
        if (width <= 0) {
            return absoluteMin;
        }
        return clamp(Math.round(absoluteMin + (x - padding()) / width * (absoluteMax - absoluteMin)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(padding(), y, getWidth() - padding(), y, paint);
        paint.setColor(isEnabled() ? Color.rgb(0, 128, 255) : Color.GRAY);
        canvas.drawLine(valueToX(selectedMin), y, valueToX(selectedMax), y, paint);
        paint.setColor(isEnabled() ? Color.rgb(0, 80, 160) : Color.DKGRAY);
        canvas.drawCircle(valueToX(selectedMin), y, y * 0.8f, paint);
        canvas.drawCircle(valueToX(selectedMax), y, y * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax))
                        && !(selectedMin == selectedMax && x > valueToX(selectedMax));
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int value = xToValue(x);
                if (draggingMin) {
                    setSelectedMinValue(value);
                } else {
                    setSelectedMaxValue(value);
                }
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue());
                }
                return true;
            default:
                return false;
        }
    }
}
