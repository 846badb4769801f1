/*
 * Holds the calculator state and maps each public key method to a prebuilt KeyAction, whose
 * trigger runs the action unless the expression is in error status and the action lacks forceRun.
 * The action classes in this package read and change the shared fields directly: expression,
 * registers, modes, entry state, current mode and resultShown. The activity calls an enter or
 * apply method per key, then reads getDisplayText and getExpressionText. commitEntry and the two
 * getters work on the fields directly, without that gate.
 */
package com.calculator.logic;

import android.content.Context;

import com.calculator.engine.token.MathFunction;
import com.calculator.engine.token.Operator;
import com.calculator.engine.token.Parenthesis;

import java.util.EnumMap;

public final class CalculatorEngine
{
	final Context context;
	final Expression expression = new Expression(this);
	final Register registers = new Register();
	/**
	 * Filled in the constructor with NORMAL and MEMORY only; getDisplayText and commitEntry look
	 * up the current mode here, and a layer without an entry would yield null.
	 */
	final EnumMap<CalcLayer, CalcMode> modes = new EnumMap<CalcLayer, CalcMode>(CalcLayer.class);

	/** How the next digit key is handled, one of the EntryState constants. */
	int state = EntryState.ENTRY;

	/**
	 * Selects which CalcMode supplies display text; ClearAllAction sets it back to NORMAL.
	 */
	CalcLayer mode = CalcLayer.NORMAL;
	/**
	 * While true, the " = " suffix is left off outside normal mode; commitEntry resets it to
	 * false.
	 */
	boolean resultShown;

	/**
	 * @param context An Android context.
	 */
	public CalculatorEngine(Context context)
	{
		this.context = context;

		// Create calculator modes.
		final NormalMode normalMode = new NormalMode(this);
		// All field initializers, including every key action, have already run by now with this
		// engine passed in; KeyAction's constructor only stores that reference.
		modes.put(CalcLayer.NORMAL, normalMode);
		final MemoryMode memoryMode = new MemoryMode(this);
		modes.put(CalcLayer.MEMORY, memoryMode);

	}

	/**
	 * Returns the display text of the current calculator mode. Outside the normal mode " = " is appended while no
	 * result is shown.
	 * 
	 * @return The current state of the calculator.
	 */
	public final String getDisplayText()
	{
		// Example: in MEMORY mode with resultShown false the text is the memory mode's display
		// followed by " = "; in NORMAL mode nothing is appended.
		String result = modes.get(mode).getDisplay() + (mode == CalcLayer.NORMAL || resultShown ? ""
				: " = ");
		return result;
	}

	/**
	 * @return The current expression.
	 */
	public final String getExpressionText()
	{
		String value = expression.getText();
		return value;
	}

	// Key Actions /////////////////////////////////////////////////////////////

	private final KeyAction[] digitKeys = { new DigitAction(this, 0), new DigitAction(this, 1),
			new DigitAction(this, 2), new DigitAction(this, 3), new DigitAction(this, 4), new DigitAction(this, 5),
			new DigitAction(this, 6), new DigitAction(this, 7), new DigitAction(this, 8), new DigitAction(this, 9) };
	private final KeyAction addKey = new BinaryOperatorAction(this, Operator.ADD);
	private final KeyAction subtractKey = new BinaryOperatorAction(this, Operator.SUBTRACT);
	private final KeyAction multiplyKey = new BinaryOperatorAction(this, Operator.MULTIPLY);
	private final KeyAction divideKey = new BinaryOperatorAction(this, Operator.DIVIDE);
	private final KeyAction powerKey = new BinaryOperatorAction(this, Operator.POWER);
	private final KeyAction openParenKey = new ParenthesisAction(this, Parenthesis.OPEN);
	private final KeyAction closeParenKey = new ParenthesisAction(this, Parenthesis.CLOSE);
	private final KeyAction equalsKey = new EqualsAction(this);
	private final KeyAction sqrtKey = new FunctionAction(this, MathFunction.SQRT);
	private final KeyAction squareKey = new SquareAction(this);
	private final KeyAction lnKey = new FunctionAction(this, MathFunction.LN);
	private final KeyAction dotKey = new DecimalPointAction(this);
	private final KeyAction negateKey = new NegateAction(this);
	private final KeyAction backspaceKey = new BackspaceAction(this);
	/**
	 * Carries the MEMORY layer, the target the activity reaches through the second-function zero
	 * key.
	 */
	private final KeyAction memoryModeKey = new MemoryModeAction(this, CalcLayer.MEMORY);
	private final KeyAction clearAllKey = new ClearAllAction(this);

	private final KeyAction tanKey = new FunctionAction(this, MathFunction.TAN);
	private final KeyAction cosKey = new FunctionAction(this, MathFunction.COS);
	private final KeyAction sinKey = new FunctionAction(this, MathFunction.SIN);

	private final KeyAction sinhKey = new FunctionAction(this, MathFunction.SINH);
	private final KeyAction coshKey = new FunctionAction(this, MathFunction.COSH);
	private final KeyAction tanhKey = new FunctionAction(this, MathFunction.TANH);

	private final KeyAction expKey = new FunctionAction(this, MathFunction.EXPN);
	private final KeyAction log10Key = new FunctionAction(this, MathFunction.LOG10);
	private final KeyAction toDegreesKey = new FunctionAction(this, MathFunction.TODEGREE);
	private final KeyAction toRadiansKey = new FunctionAction(this, MathFunction.TORADIANCE);

	/**
	 * Euler's constant is appended through a FunctionAction, like the function keys, not as a
	 * number.
	 */
	private final KeyAction eulerKey = new FunctionAction(this, MathFunction.E);

	/**
	 * The enter key gets a BinaryOperatorAction carrying Operator.DIVIDE, the same action type and
	 * operator as the divide key.
	 */
	private final KeyAction enterKey = new BinaryOperatorAction(this, Operator.DIVIDE);

	/**
	 * These methods are called by the activity when a key is pressed.
	 */
	public final void applyTan()
	{
		// Each key method only triggers its action, so the error-status gate and the reset of the
		// entry state come from KeyAction.trigger.
		tanKey.trigger();
	}

	public final void applyExp()
	{
		expKey.trigger();
	}

	public final void applyLog10()
	{
		log10Key.trigger();
	}

	public final void applyToDegrees()
	{
		toDegreesKey.trigger();
	}

	public final void applyToRadians()
	{
		toRadiansKey.trigger();
	}

	/**
	 * Triggers the key action of the given digit.
	 * 
	 * @param digit The digit to add.
	 */
	public final void enterDigit(int digit)
	{
		// The digit indexes the ten-element action array, so only 0 to 9 are valid; any other
		// value throws ArrayIndexOutOfBoundsException.
		digitKeys[digit].trigger();
	}

	public final void enterAdd()
	{
		addKey.trigger();
	}

	public final void enterSubtract()
	{
		subtractKey.trigger();
	}

	public final void enterMultiply()
	{
		multiplyKey.trigger();
	}

	public final void enterDivide()
	{
		divideKey.trigger();
	}

	public final void enterPower()
	{
		powerKey.trigger();
	}

	public final void enterOpenParen()
	{
		openParenKey.trigger();
	}

	public final void enterCloseParen()
	{
		closeParenKey.trigger();
	}

	public final void enterEquals()
	{
		equalsKey.trigger();
	}

	public final void enterSqrt()
	{
		sqrtKey.trigger();
	}

	public final void enterSquare()
	{
		squareKey.trigger();
	}

	public final void enterLn()
	{
		lnKey.trigger();
	}

	public final void enterDecimalPoint()
	{
		dotKey.trigger();
	}

	public final void enterNegate()
	{
		negateKey.trigger();
	}

	public final void enterBackspace()
	{
		backspaceKey.trigger();
	}

	public final void applySinh()
	{
		sinhKey.trigger();
	}

	public final void applyCosh()
	{
		coshKey.trigger();
	}

	public final void applyTanh()
	{
		tanhKey.trigger();
	}

	public final void enterEnter()
	{
		enterKey.trigger();
	}

	public final void enterEulerConstant()
	{
		eulerKey.trigger();
	}

	public final void commitEntry()
	{
		// The mode is cleared before its expression is read, so the expression text shows the
		// cleared mode; the entry state is left unchanged.
		modes.get(mode).clear();
		expression.setText(modes.get(mode).getExpression());
		resultShown = false;
	}

	public final void enterMemoryMode()
	{
		memoryModeKey.trigger();
	}

	public final void clearAll()
	{
		// ClearAllAction sets forceRun, so this key still runs while the expression is in error
		// status.
		clearAllKey.trigger();
	}

	public final void applyCos()
	{
		cosKey.trigger();
	}

	public final void applySin()
	{
		sinKey.trigger();
	}
}
