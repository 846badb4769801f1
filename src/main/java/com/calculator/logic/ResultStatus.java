package com.calculator.logic;

/** Whether the expression could be evaluated. */
enum ResultStatus
{
	OK, ERROR
}
