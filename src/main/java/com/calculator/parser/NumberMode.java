package com.calculator.parser;

/**
 * The representation the tokenizer gives the numbers of an expression.
 */
public enum NumberMode
{
	DECIMAL, DOUBLE, FLOAT
}
