package com.calculator.logic;

import java.math.BigDecimal;

/** The memories 0 to 9 and the last result. */
final class Register
{
	private final String[] memories = new String[10];
	private BigDecimal result;

	final void clear()
	{
		for (int i = 0; i < memories.length; i++)
		{
			memories[i] = null;
		}
		result = null;
	}

	final void store(int index, String value)
	{
		memories[index] = value;
	}

	/** @return the value in memory <code>index</code>, or "" if it holds none. */
	final String recall(int index)
	{
		return memories[index] == null ? "" : memories[index];
	}

	final void setResult(BigDecimal value)
	{
		result = value;
	}

	final BigDecimal getResult()
	{
		return result;
	}
}
