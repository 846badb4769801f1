package com.calculator.engine.token;

/**
 * Token without content, shared as {@link Token#EMPTY}.
 */
final class EmptyToken implements Token
{

}
