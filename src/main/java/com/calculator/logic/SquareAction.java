package com.calculator.logic;

final class SquareAction extends KeyAction
{
	final CalculatorEngine calculator;

	SquareAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.appendSquare();
	}
}
