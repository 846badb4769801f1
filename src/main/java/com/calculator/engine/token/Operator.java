package com.calculator.engine.token;

/**
 * Enumeration of operators.
 */
public enum Operator implements Token
{
	/**
	 * The following list contains all supported operators along with their precedence and
	 * associativity.
	 */
	ADD(0, Associativity.BINARY), SUBTRACT(0, Associativity.BINARY), MULTIPLY(1, Associativity.BINARY), DIVIDE(
			1, Associativity.BINARY), NEGATION(2, Associativity.UNARY), POWER(3, Associativity.BINARY);

	public final int precedence;
	public final int arity;
	/** Associativity.LEFT or Associativity.RIGHT (negation and power are right-associative). */
	public final int associativity;

	Operator(int precedence, int associativity)
	{
		this.precedence = precedence;
		this.arity = associativity;
		this.associativity = precedence >= 2 ? Associativity.RIGHT : Associativity.LEFT;
	}

	@Override
	public final String toString()
	{
		String result = this == ADD ? "+" : this == SUBTRACT || this == NEGATION ? "-" : this == MULTIPLY ? "*"
				: this == DIVIDE ? "/" : "^";
		return result;
	}
}
