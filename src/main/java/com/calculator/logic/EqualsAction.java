/*
 * Evaluates the expression text with an RpnEvaluator, saves the BigDecimal result in the registers
 * and shows it; any evaluation failure sets the error status, which blocks later actions lacking
 * forceRun.
 */
package com.calculator.logic;

import android.util.Log;

import com.calculator.parser.RpnEvaluator;
import com.calculator.engine.error.CalculatorException;

import java.math.BigDecimal;

final class EqualsAction extends KeyAction
{
	final CalculatorEngine calculator;

	EqualsAction(CalculatorEngine engine)
	{
		super(engine);
		calculator = engine;
	}

	@Override
	protected final void perform()
	{
		try
		{
			String infixExpression = calculator.expression.getText();
			// Evaluation is skipped for empty text and whenever the whole text differs from the
			// current entry.
			if (infixExpression.length() > 0 && infixExpression.equals(calculator.expression.getEntry()))
			{
				RpnEvaluator rpnEvaluator = new RpnEvaluator(infixExpression);
				BigDecimal result = rpnEvaluator.evaluate();
				calculator.registers.setResult(result);
				// toPlainString shows the result without exponent notation, for example 1000
				// rather than 1E+3.
				calculator.expression.setText(result.toPlainString());
			}
		}
		catch (CalculatorException e)
		{
			Log.v("Calculator", e.toString(), e);
			calculator.expression.status = ResultStatus.ERROR;
		}
		catch (RuntimeException e)
		{
			Log.w("Calculator", e);
			calculator.expression.status = ResultStatus.ERROR;
		}
	}
}
