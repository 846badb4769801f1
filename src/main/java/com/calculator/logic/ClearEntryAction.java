/*
 * Key action that calls clearEntry on the engine's expression, subject to the inherited
 * error-status gate.
 */
package com.calculator.logic;

final class ClearEntryAction extends KeyAction
{
	final CalculatorEngine calculator;

	ClearEntryAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.clearEntry();
	}
}
