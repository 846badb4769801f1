package com.calculator.logic;

/**
 * This class is the abstract super type for classes providing the logic of calculator modes.
 */
abstract class CalcMode
{
	final CalculatorEngine engine;

	CalcMode(CalculatorEngine engine)
	{
		this.engine = engine;
	}

	/**
	 * Clears the state of this mode.
	 */
	abstract void clear();

	/** @return Returns the display text of the mode. */
	abstract String getDisplay();

	/** @return Returns expression to be displayed. */
	abstract String getExpression();

}
