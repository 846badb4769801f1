/*
 * Runnable that draws one wallpaper frame through the engine's drawFrame.
 */
package com.quanotra;

final class FrameRunnable implements Runnable
{
	FrameRunnable(ColorWallpaperEngine paramColorWallpaperEngine)
	{
		this.engine = paramColorWallpaperEngine;
	}

	final ColorWallpaperEngine engine;

	@Override
	public final void run() {
		this.engine.drawFrame();
	}
}
