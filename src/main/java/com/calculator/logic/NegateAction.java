package com.calculator.logic;

final class NegateAction extends KeyAction
{
	final CalculatorEngine calculator;

	NegateAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.negate();
	}
}
