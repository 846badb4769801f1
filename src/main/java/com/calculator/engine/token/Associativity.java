package com.calculator.engine.token;

/**
 * Enumeration of associativities supported by Calculator's operators (binary or unary).
 */
public final class Associativity
{
	public static final int BINARY = 1;
	public static final int UNARY = 2;
	/** Order of evaluation of operators of the same precedence. */
	public static final int LEFT = 3;
	public static final int RIGHT = 4;
	@SuppressWarnings("unused")
	private static final int[] VALUES = { BINARY, UNARY };

	protected Associativity()
	{
	}
}
