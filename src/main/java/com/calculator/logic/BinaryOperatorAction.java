package com.calculator.logic;

import com.calculator.engine.token.Operator;

final class BinaryOperatorAction extends KeyAction
{
	final Operator operator;
	final CalculatorEngine calculator;

	BinaryOperatorAction(CalculatorEngine engine, Operator operator)
	{
		super(engine);
		calculator = engine;
		this.operator = operator;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.appendOperator(operator);
	}
}
