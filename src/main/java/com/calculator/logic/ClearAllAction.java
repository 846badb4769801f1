package com.calculator.logic;

/**
 * The ClearAll button always clears all the memories and sets the calculator mode to default.
 */
final class ClearAllAction extends KeyAction
{
	final CalculatorEngine calculator;

	ClearAllAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
		forceRun = true;
	}

	@Override
	protected final void perform()
	{
		calculator.registers.clear();
		calculator.expression.clear();
		calculator.mode = CalcLayer.NORMAL;
		calculator.state = EntryState.ENTRY;
	}
}
