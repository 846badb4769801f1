package com.calculator.engine.parser;

/**
 * This number token stores its digits in a mutable StringBuilder so that they can easily be modified. It is used by
 * the ExpressionEditor.
 */
final class EditableNumber extends com.calculator.engine.token.NumberToken
{
	final StringBuilder digits;

	EditableNumber()
	{
		digits = new StringBuilder();
	}

	EditableNumber(String digits)
	{
		this.digits = new StringBuilder(digits);
	}

	@Override
	public final String toString()
	{
		String result = digits.toString();
		return result;
	}
}
