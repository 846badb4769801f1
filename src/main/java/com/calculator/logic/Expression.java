package com.calculator.logic;

import com.calculator.engine.parser.ExpressionEditor;
import com.calculator.engine.token.MathFunction;
import com.calculator.engine.token.Operator;
import com.calculator.engine.token.Parenthesis;

/**
 * The expression shown by the calculator, edited key by key through an ExpressionEditor.
 */
final class Expression
{
	final CalculatorEngine engine;
	private final ExpressionEditor editor = new ExpressionEditor();

	/** ERROR after an expression could not be evaluated; only AC clears it. */
	ResultStatus status = ResultStatus.OK;

	Expression(CalculatorEngine engine)
	{
		this.engine = engine;
	}

	/** @return the text to display: the expression, or "Error". */
	final String getText()
	{
		return status == ResultStatus.ERROR ? "Error" : editor.toString();
	}

	/** @return the expression as entered. */
	final String getEntry()
	{
		return editor.toString();
	}

	final void setText(String text)
	{
		if (text == null || text.length() == 0)
		{
			editor.clear();
		}
		else
		{
			editor.setInput(text);
		}
	}

	final void appendDigit(int digit)
	{
		editor.appendDigit(digit);
	}

	final void appendDecimalPoint()
	{
		editor.appendDecimalPoint();
	}

	final void appendOperator(Operator operator)
	{
		editor.appendOperator(operator);
	}

	final void appendParenthesis(Parenthesis parenthesis)
	{
		editor.appendParenthesis(parenthesis);
	}

	final void appendFunction(MathFunction function)
	{
		editor.appendFunction(function);
	}

	final void appendSquare()
	{
		editor.appendSquare();
	}

	final void negate()
	{
		editor.toggleSign();
	}

	final void backspace()
	{
		editor.backspace();
	}

	final void clear()
	{
		editor.clear();
		status = ResultStatus.OK;
	}

	final void clearEntry()
	{
		editor.clear();
	}
}
