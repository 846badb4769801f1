/*
 * One class serves every function key: each instance carries its MathFunction and appends it to
 * the engine's expression when triggered.
 */
package com.calculator.logic;

import com.calculator.engine.token.MathFunction;

final class FunctionAction extends KeyAction
{
	final MathFunction function;
	final CalculatorEngine calculator;

	FunctionAction(CalculatorEngine engine, MathFunction function)
	{
		super(engine);
		calculator = engine;
		this.function = function;
	}

	@Override
	protected final void perform()
	{
		calculator.expression.appendFunction(function);
	}
}
