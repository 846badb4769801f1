package com.calculator.logic;

final class DecimalPointAction extends KeyAction
{
	final CalculatorEngine calculator;

	DecimalPointAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.appendDecimalPoint();
	}
}
