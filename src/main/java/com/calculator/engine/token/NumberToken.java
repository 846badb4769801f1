package com.calculator.engine.token;

/**
 * Base class of the calculator's number tokens.
 */
public abstract class NumberToken implements Token
{

}
