/*
 * Paints a live wallpaper filled with a color taken from the "rgb" preferences. The engine listens
 * for changes to those preferences and reloads the three channels into colors. While it is
 * visible, it redraws every 25 ms through FrameRunnable on the service's handler.
 */
package com.quanotra;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

final class ColorWallpaperEngine extends WallpaperService.Engine
implements SharedPreferences.OnSharedPreferenceChangeListener
{
	final SampleLiveWallpaperService service;
	private SharedPreferences prefs;
	int red;
	int green;
	int blue;
	private boolean visible = false;
	private int[] colors = { 0, 0, 0 };
	private final Runnable drawRunnable = new FrameRunnable(this);

	ColorWallpaperEngine(SampleLiveWallpaperService service)
	{
		// Engine is an inner class of WallpaperService
		service.super();
		this.service = service;
		this.prefs = service.getSharedPreferences("rgb", 0);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		// Going through the listener gives colors its starting values from the stored r, g and b,
		// each defaulting to 120.
		onSharedPreferenceChanged(this.prefs, null);
		this.red = this.prefs.getInt("r", 120);
		this.green = this.prefs.getInt("g", 120);
		this.blue = this.prefs.getInt("b", 120);
		this.colors[0] = this.red;
		this.colors[1] = this.green;
		this.colors[2] = this.blue;
	}

	final void drawFrame()
	{
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = null;
		try
		{
			canvas = holder.lockCanvas();
			// A null canvas, as when the surface is not ready, skips both the fill and the unlock.
			if (canvas != null)
			{
				canvas.drawARGB(200, this.colors[0], this.colors[1], this.colors[2]);
			}
		}
		finally
		{
			if (canvas != null)
			{
				holder.unlockCanvasAndPost(canvas);
			}
		}
		// Removing before posting keeps at most one frame pending, so a visibility change and a
		// scheduled frame cannot double the rate; 25 ms gives about 40 frames a second.
		this.service.handler.removeCallbacks(this.drawRunnable);
		if (this.visible)
		{
			this.service.handler.postDelayed(this.drawRunnable, 25L);
		}
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		this.service.handler.removeCallbacks(this.drawRunnable);
		this.prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key)
	{
		// Every change reloads all three channels whatever key changed, so a null key works too.
		this.prefs = this.service.getSharedPreferences("rgb", 0);
		this.red = this.prefs.getInt("r", 120);
		this.green = this.prefs.getInt("g", 120);
		this.blue = this.prefs.getInt("b", 120);
		this.colors[0] = this.red;
		this.colors[1] = this.green;
		this.colors[2] = this.blue;
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		this.visible = visible;
		if (visible) {
			drawFrame();
		} else {
			this.service.handler.removeCallbacks(this.drawRunnable);
		}
	}
}
