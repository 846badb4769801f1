package com.calculator.engine.token;

/**
 * Calculator's representation of a floating point number.
 */
public final class FloatNumber extends NumberToken
{
	public final float value;

	public FloatNumber(float number)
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
