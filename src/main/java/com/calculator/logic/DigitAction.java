/*
 * Digit key action whose effect depends on the engine's entry state: append the digit, or recall
 * or store using it as register index.
 */
package com.calculator.logic;

final class DigitAction extends KeyAction
{
	final int digit;
	final CalculatorEngine calculator;

	DigitAction(CalculatorEngine engine, int digit)
	{
		super(engine);
		calculator = engine;
		this.digit = digit;
	}

	@Override
	protected final void perform()
	{
		// Afterwards KeyAction.trigger resets state to ENTRY, so a store or recall consumes
		// exactly one digit.
		switch (calculator.state)
		{
		case EntryState.ENTRY:
			calculator.expression.appendDigit(digit);
			break;
		case EntryState.RECALL:
			calculator.expression.setText(calculator.registers.recall(digit));
			break;
		case EntryState.STORE:
			calculator.registers.store(digit, calculator.expression.getEntry());
			break;
		}
	}
}
