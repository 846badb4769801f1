/*
 * Function tokens whose text is the lower-case constant name, so LOG10 prints as log10 and
 * TORADIANCE as toradiance.
 */
package com.calculator.engine.token;

/**
 * Enumeration of supported functions.
 */
public enum MathFunction implements Token
{
	POW, ABS, SIN, COS, TAN, LN, SQRT, SINH, COSH, TANH, EXPN, LOG10, TODEGREE, TORADIANCE, PI, E;

	@Override
	public final String toString()
	{
		String s = name().toLowerCase();
		return s;
	}
}
