package com.calculator.logic;

/**
 * This class is the abstract super type for all calculator key actions. Each action corresponds to a key that was
 * pressed.
 */
abstract class KeyAction
{
	final CalculatorEngine engine;

	/** If true, the entry state is reset after the action has been performed. */
	boolean resetsState;

	/**
	 * If this key is triggered in an error state and this flag is true, the key's actions are performed instead of
	 * ignoring the key's press event.
	 */
	boolean forceRun;

	KeyAction(CalculatorEngine e)
	{
		engine = e;
		resetsState = true;
		forceRun = false;
	}

	/**
	 * Performs the action of the key.
	 */
	protected abstract void perform();

	final void trigger()
	{
		if (forceRun || engine.expression.status != ResultStatus.ERROR)
		{
			perform();
			if (resetsState)
			{
				engine.state = EntryState.ENTRY;
			}
		}
	}
}
