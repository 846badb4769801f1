package com.calculator.engine.token;

/**
 * Calculator's representation of a floating point number.
 */
public final class DoubleNumber extends NumberToken
{
	public final double value;

	public DoubleNumber(double number)
	{
		value = number;
	}

	@Override
	public final String toString()
	{
		String result = String.valueOf(value);
		return result;
	}
}
