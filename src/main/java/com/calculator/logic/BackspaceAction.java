/*
 * Backspace key action that calls backspace on the engine's shared expression; the inherited
 * trigger gate decides whether it runs.
 */
package com.calculator.logic;

final class BackspaceAction extends KeyAction
{
	final CalculatorEngine calculator;

	BackspaceAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.backspace();
	}
}
