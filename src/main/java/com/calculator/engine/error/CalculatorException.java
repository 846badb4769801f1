package com.calculator.engine.error;

/**
 * This exception is thrown when an expression cannot be evaluated.
 */
public final class CalculatorException extends Exception
{
	public CalculatorException()
	{
	}

	public CalculatorException(String msg)
	{
		super(msg);
	}
}
