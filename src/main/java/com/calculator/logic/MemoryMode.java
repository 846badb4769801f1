package com.calculator.logic;

/**
 * The memory mode: the next digit key stores the expression into that memory, or recalls it from there. Committing
 * the entry goes back to the normal mode.
 */
final class MemoryMode extends CalcMode
{
	MemoryMode(CalculatorEngine engine)
	{
		super(engine);
	}

	@Override
	final void clear()
	{
		engine.mode = CalcLayer.NORMAL;
		engine.state = EntryState.ENTRY;
	}

	@Override
	final String getDisplay()
	{
		StringBuilder display = new StringBuilder(engine.state == EntryState.RECALL ? "RCL"
				: engine.state == EntryState.STORE ? "STO" : "MEM");
		for (int i = 0; i < 10; i++)
		{
			String value = engine.registers.recall(i);
			if (value.length() > 0)
			{
				display.append(" M").append(i).append('=').append(value);
			}
		}
		return display.toString();
	}

	@Override
	final String getExpression()
	{
		return engine.expression.getEntry();
	}
}
