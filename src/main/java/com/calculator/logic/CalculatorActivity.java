/*
 * Android screen of the calculator: it inflates the layout, gives the output and mode views a
 * digital typeface, and routes button presses to a CalculatorEngine. Every Button in the root view
 * tree gets the same touch listener, and onButtonClick maps view IDs to engine calls, using a
 * one-shot second-function flag. After each press both text views are refilled from the engine's
 * display and expression text.
 */
package com.calculator.logic;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import naveen.mycomputerthemefilemanager.R;

public class CalculatorActivity extends Activity
{
	/**
	 * Created once in onCreate with this activity as its context; every key handler below calls
	 * into it.
	 */
	private CalculatorEngine engine;
	private TextView modeView;

	private TextView outputView;
	private boolean secondMode = false; // set by the SECOND key; the next key press uses its second function

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once the
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.maincal);
		engine = new CalculatorEngine(this);

		// These locals only receive the typeface; the fields used by onButtonClick are looked up
		// again below, and both the info and mode lookups use the same view ID.
		TextView outputView = (TextView) findViewById(R.id.outputView);
		TextView infoView = (TextView) findViewById(R.id.modeView);

		// Loaded from the app's assets each time the activity is created.
		Typeface digitFace = Typeface.createFromAsset(getAssets(), "Digirtu.ttf");

		infoView.setTypeface(digitFace);
		outputView.setTypeface(digitFace);

		modeView = (TextView) findViewById(R.id.modeView);
		this.outputView = (TextView) findViewById(R.id.outputView);

		// A single listener instance is shared by all buttons found under the root view.
		attachListeners((ViewGroup) findViewById(R.id.rootView), new ButtonTouchListener(this));
	}

	private void attachListeners(ViewGroup v, ButtonTouchListener listener)
	{
		// Walks the view tree depth first: buttons get the listener, nested groups are searched
		// recursively, and any other view is skipped.
		int count = v.getChildCount();

		for (int i = 0; i < count; i++)
		{
			View c = v.getChildAt(i);

			if (c instanceof Button)
				c.setOnTouchListener(listener);
			else if (c instanceof ViewGroup)
				attachListeners((ViewGroup) c, listener);
		}
	}

	/**
	 * Handles button presses.
	 * 
	 * @param view The view that triggered this action.
	 */
	public void onButtonClick(View view)
	{
		if (view != null)
		{
			int viewId = view.getId();
			// In second mode only the zero key has a function (memory mode); any key leaves second mode.
			if (secondMode)
			{
				// Example: SECOND then 0 enters memory mode; SECOND followed by any other key,
				// including SECOND itself, only leaves second mode.
				switch (viewId)
				{
				case R.id.zero:
					engine.enterMemoryMode();
					break;
				}
				secondMode = false;
			}
			else
			{
				switch (viewId)
				{
				case R.id.second:
					// Only sets the flag; the next press is handled by the second-mode branch
					// above.
					secondMode = true;
					break;
				case R.id.plus:
					engine.enterAdd();
					break;
				case R.id.minus:
					engine.enterSubtract();
					break;
				case R.id.multiply:
					engine.enterMultiply();
					break;
				case R.id.divide:
					engine.enterDivide();
					break;
				case R.id.enter:
					engine.enterEnter();
					break;
				case R.id.y_to_power_of_x:
					engine.enterPower();
					break;
				case R.id.x_squared:
					engine.enterSquare();
					break;
				case R.id.sqrt_x:
					engine.enterSqrt();
					break;
				case R.id.ln:
					engine.enterLn();
					break;
				case R.id.plusMinus:
					engine.enterNegate();
					break;
				case R.id.left_parenthesis:
					engine.enterOpenParen();
					break;
				case R.id.right_parenthesis:
					engine.enterCloseParen();
					break;
				case R.id.one:
					engine.enterDigit(1);
					break;
				case R.id.two:
					engine.enterDigit(2);
					break;
				case R.id.three:
					engine.enterDigit(3);
					break;
				case R.id.four:
					engine.enterDigit(4);
					break;
				case R.id.five:
					engine.enterDigit(5);
					break;
				case R.id.six:
					engine.enterDigit(6);
					break;
				case R.id.seven:
					engine.enterDigit(7);
					break;
				case R.id.eight:
					engine.enterDigit(8);
					break;
				case R.id.nine:
					engine.enterDigit(9);
					break;
				case R.id.zero:
					engine.enterDigit(0);
					break;
				case R.id.dot:
					engine.enterDecimalPoint();
					break;
				case R.id.right_arrow:
					engine.enterBackspace();
					break;
				case R.id.down_arrow:
					// commitEntry is called directly on the engine rather than through a
					// KeyAction, so the error-status gate does not apply to this key.
					engine.commitEntry();
					break;
				case R.id.ac:
					engine.clearAll();
					break;
				case R.id.equals:
					engine.enterEquals();
					break;
				case R.id.sto:
					engine.applySin();
					break;
				case R.id.rcl:
					engine.applyTan();
					break;
				case R.id.ce_c:
					engine.applyCos();
					break;
				case R.id.pmt:
					engine.applyExp();
					break;
				case R.id.pv:
					engine.applyTanh();
					break;
				case R.id.i_y:
					engine.applyCosh();
					break;
				case R.id.n:
					engine.applySinh();
					break;
				case R.id.fv:
					engine.applyLog10();
					break;
				case R.id.cpt:
					engine.applyToRadians();
					break;
				case R.id.npv:
					engine.applyToDegrees();
					break;
				case R.id.up_arrow:
					engine.enterEulerConstant();
					break;
				}
			}
		}
		// Runs for every call, even with a null view or an unmapped ID, so the text views are
		// refreshed after each press.
		modeView.setText(engine.getDisplayText());
		outputView.setText(engine.getExpressionText());
	}
}
