package com.calculator.engine.token;

/**
 * Represents a token in the expression. The type of token and its value are determined by use of the instanceof
 * operator. A token can be any of the following:
 * <ul>
 * <li>Function (SIN, COS, TAN, LN, SQRT)</li>
 * <li>Number (3.14, 100)</li>
 * <li>Parenthesis (( | )</li>
 * <li>Operator (+ | - | ^ | *)</li>
 * </ul>
 */
public interface Token
{
	/** A shared token without content. */
	public static final Token EMPTY = new EmptyToken();
	/** The token a Tokenizer returns once the whole text has been read. */
	public static final Token END = new EmptyToken();
}
