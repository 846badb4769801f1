package com.calculator.logic;

/** The normal mode: the expression is edited and evaluated. */
final class NormalMode extends CalcMode
{
	NormalMode(CalculatorEngine engine)
	{
		super(engine);
	}

	@Override
	final void clear()
	{
	}

	@Override
	final String getDisplay()
	{
		return engine.registers.getResult() == null ? "" : "ANS " + engine.registers.getResult().toPlainString();
	}

	@Override
	final String getExpression()
	{
		return engine.expression.getEntry();
	}
}
