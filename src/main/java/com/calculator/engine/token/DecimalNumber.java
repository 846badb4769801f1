/*
 * Number token wrapping a BigDecimal; its text comes from BigDecimal.toString, which can print
 * exponent form such as 1E+3.
 */
package com.calculator.engine.token;

import java.math.BigDecimal;

/**
 * Calculator's representation of a decimal number.
 */
public final class DecimalNumber extends NumberToken
{
	public final BigDecimal value;

	public DecimalNumber(BigDecimal decimal)
	{
		value = decimal;
	}

	@Override
	public final String toString()
	{
		String result = value.toString();
		return result;
	}
}
