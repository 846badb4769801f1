package com.calculator.engine.token;

/**
 * Calculator's representation of a named variable with a value.
 */
public final class VariableToken implements Token
{
	public final String name;
	public float value;

	public VariableToken(String n)
	{
		name = n;
	}

	@Override
	public final String toString()
	{
		String result = name + "=" + value;
		return result;
	}
}
