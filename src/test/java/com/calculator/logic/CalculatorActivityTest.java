package com.calculator.logic;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import naveen.mycomputerthemefilemanager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    private CalculatorActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    /** Presses keys the way a finger does: down, then up on the button. */
    private void press(int... ids) {
        for (int id : ids) {
            android.view.View key = activity.findViewById(id);
            long now = SystemClock.uptimeMillis();
            key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        }
    }

    private String output() {
        return ((TextView) activity.findViewById(R.id.outputView)).getText().toString();
    }

    @Test
    public void keysShowTheExpressionAndEqualsItsResult() {
        press(R.id.one, R.id.two, R.id.plus, R.id.three, R.id.multiply, R.id.four);
        assertEquals("12+3*4", output());
        press(R.id.equals);
        assertEquals("24", output());
    }

    @Test
    public void dotKeyEntersADecimalPoint() {
        press(R.id.one, R.id.dot, R.id.five, R.id.plus, R.id.one, R.id.equals);
        assertEquals("2.5", output());
    }

    @Test
    public void divisionByZeroShowsErrorUntilAllClear() {
        press(R.id.one, R.id.divide, R.id.zero, R.id.equals);
        assertEquals("Error", output());
        press(R.id.five);
        assertEquals("Error", output());
        press(R.id.ac, R.id.seven);
        assertEquals("7", output());
    }

    @Test
    public void memoryStoresAndRecallsTheEntry() {
        press(R.id.four, R.id.two, R.id.second, R.id.zero, R.id.three);
        press(R.id.down_arrow, R.id.right_arrow, R.id.right_arrow);
        assertEquals("", output());
        press(R.id.second, R.id.zero, R.id.second, R.id.zero, R.id.three);
        assertEquals("42", output());
    }

    @Test
    public void functionKeysAndParenthesesEvaluate() {
        press(R.id.sqrt_x, R.id.nine, R.id.right_parenthesis, R.id.x_squared, R.id.equals);
        assertEquals("9", output());
        press(R.id.ac, R.id.two, R.id.plusMinus, R.id.multiply, R.id.left_parenthesis, R.id.three);
        press(R.id.minus, R.id.one, R.id.right_parenthesis, R.id.equals);
        assertEquals("-4", output());
    }

    @Test
    public void logarithmKeysTakeThePlainValue() {
        press(R.id.fv, R.id.one, R.id.zero, R.id.zero, R.id.right_parenthesis, R.id.equals);
        assertEquals("2", output());
        press(R.id.ac, R.id.ln, R.id.one, R.id.right_parenthesis, R.id.equals);
        assertEquals("0", output());
    }
}
