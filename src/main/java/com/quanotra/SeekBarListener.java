/*
 * Forwards every SeekBar progress change, whether it comes from the user or from code, to
 * SeekColorActivity.updateColor. Touch start and stop events are ignored.
 */
package com.quanotra;

import android.widget.SeekBar;

final class SeekBarListener
implements SeekBar.OnSeekBarChangeListener
{
	final SeekColorActivity activity;

	@Override
	public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
	{
		SeekColorActivity.updateColor(this.activity);
	}

	@Override
	public final void onStartTrackingTouch(SeekBar paramSeekBar)
	{
	}

	@Override
	public final void onStopTrackingTouch(SeekBar paramSeekBar)
	{
	}

	SeekBarListener(SeekColorActivity paramSeekColorActivity)
	{
		this.activity = paramSeekColorActivity;
	}
}
