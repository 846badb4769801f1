/*
 * A single separator token whose text is always a comma.
 */
package com.calculator.engine.token;

public enum Separator implements Token
{
	COMMA;

	@Override
	public final String toString()
	{
		String result = ",";
		return result;
	}
}
