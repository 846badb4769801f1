package com.calculator.logic;

/** How the next digit key is handled: appended, recalled from or stored into the memory of that number. */
final class EntryState
{
	static final int ENTRY = 0;
	static final int RECALL = 1;
	static final int STORE = 2;

	private EntryState()
	{
	}
}
