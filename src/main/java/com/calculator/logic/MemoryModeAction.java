package com.calculator.logic;

/**
 * Enters the given mode. In the memory mode the first press makes the next digit key store the expression, a
 * further press makes it recall a memory instead.
 */
final class MemoryModeAction extends KeyAction
{
	final CalcLayer layer;
	final CalculatorEngine calculator;

	MemoryModeAction(CalculatorEngine engine, CalcLayer layer)
	{
		super(engine);
		calculator = engine;
		this.layer = layer;
		resetsState = false;
	}

	@Override
	protected final void perform()
	{
		boolean again = calculator.mode == layer;
		calculator.mode = layer;
		if (layer == CalcLayer.MEMORY)
		{
			calculator.state = again && calculator.state == EntryState.STORE ? EntryState.RECALL : EntryState.STORE;
		}
	}
}
