/*
 * Opening and closing parenthesis tokens, printed as ( and ) respectively.
 */
package com.calculator.engine.token;

public enum Parenthesis implements Token
{
	OPEN, CLOSE;

	@Override
	public final String toString()
	{
		String result = this == OPEN ? "(" : ")";
		return result;
	}
}
