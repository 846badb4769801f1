package com.calculator.logic;

import android.view.MotionEvent;
import android.view.View;

/** Passes a key to the activity when the finger is lifted from it. */
final class ButtonTouchListener implements View.OnTouchListener
{
	final CalculatorActivity activity;

	ButtonTouchListener(CalculatorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			activity.onButtonClick(view);
		}
		return false;
	}
}
