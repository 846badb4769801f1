package com.calculator.logic;

/** The calculator's modes. */
enum CalcLayer
{
	NORMAL, MEMORY
}
