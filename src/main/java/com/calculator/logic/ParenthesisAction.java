package com.calculator.logic;

import com.calculator.engine.token.Parenthesis;

final class ParenthesisAction extends KeyAction
{
	final Parenthesis parenthesis;
	final CalculatorEngine calculator;

	ParenthesisAction(CalculatorEngine engine, Parenthesis parenthesis)
	{
		super(engine);
		calculator = engine;
		this.parenthesis = parenthesis;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.appendParenthesis(parenthesis);
	}
}
