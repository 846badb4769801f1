package com.calculator.engine.token;

import com.calculator.engine.error.CalculatorException;
import com.calculator.parser.NumberMode;

import java.math.BigDecimal;

/**
 * Splits the text of an expression, as the ExpressionEditor writes it, into tokens: numbers, operators,
 * parentheses, commas and function names. A minus sign at the start, after an operator, an opening parenthesis or
 * a comma is a negation.
 */
public final class Tokenizer
{
	private final String text;
	private final NumberMode mode;
	private int position;
	private Token previous;

	public Tokenizer(String text, NumberMode mode)
	{
		this.text = text;
		this.mode = mode;
	}

	public final Token nextToken() throws CalculatorException
	{
		while (position < text.length() && Character.isWhitespace(text.charAt(position)))
		{
			position++;
		}
		if (position >= text.length())
		{
			return Token.END;
		}
		char c = text.charAt(position);
		Token token;
		if (Character.isDigit(c) || c == '.')
		{
			token = readNumber();
		}
		else if (Character.isLetter(c))
		{
			token = readFunction();
		}
		else
		{
			position++;
			switch (c)
			{
			case '+':
				token = Operator.ADD;
				break;
			case '-':
				token = previous == null || previous instanceof Operator || previous == Parenthesis.OPEN
						|| previous == Separator.COMMA ? Operator.NEGATION : Operator.SUBTRACT;
				break;
			case '*':
				token = Operator.MULTIPLY;
				break;
			case '/':
				token = Operator.DIVIDE;
				break;
			case '^':
				token = Operator.POWER;
				break;
			case '(':
				token = Parenthesis.OPEN;
				break;
			case ')':
				token = Parenthesis.CLOSE;
				break;
			case ',':
				token = Separator.COMMA;
				break;
			default:
				throw new CalculatorException("Unexpected character " + c);
			}
		}
		previous = token;
		return token;
	}

	private Token readNumber() throws CalculatorException
	{
		int start = position;
		while (position < text.length() && (Character.isDigit(text.charAt(position)) || text.charAt(position) == '.'))
		{
			position++;
		}
		String number = text.substring(start, position);
		try
		{
			switch (mode)
			{
			case DOUBLE:
				return new DoubleNumber(Double.parseDouble(number));
			case DECIMAL:
				return new DecimalNumber(new BigDecimal(number.endsWith(".") ? number + "0" : number));
			default:
				return new FloatNumber(Float.parseFloat(number));
			}
		}
		catch (NumberFormatException e)
		{
			throw new CalculatorException("Bad number " + number);
		}
	}

	private Token readFunction() throws CalculatorException
	{
		int start = position;
		while (position < text.length() && Character.isLetterOrDigit(text.charAt(position)))
		{
			position++;
		}
		String name = text.substring(start, position);
		for (MathFunction function : MathFunction.values())
		{
			if (function.toString().equals(name))
			{
				return function;
			}
		}
		throw new CalculatorException("Unknown function " + name);
	}
}
