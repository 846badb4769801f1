/*
 * Saves the color picked in SeekColorActivity and then asks the system to apply the color
 * wallpaper. The picker's color is split into r, g and b, which are stored with the packed int in
 * the "rgb" preferences that ColorWallpaperEngine listens to. The same color is applied to the
 * title text. Finally the live wallpaper screen for SampleLiveWallpaperService is opened, with the
 * general chooser as a fallback.
 */
package com.quanotra;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import naveen.mycomputerthemefilemanager.ToolsPipMainActivity;

final class SaveColorClickListener
implements View.OnClickListener
{
	final SeekColorActivity activity;

	@Override
	public final void onClick(View paramView)
	{
		int color = this.activity.colorPicker.getColor();
		new StringBuilder("R: ").append(Color.red(color)).append(" B: ").append(Color.blue(color)).append(" G: ").append(Color.green(color));
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences("rgb", 0).edit();
		localEditor.putInt("r", Color.red(color));
		localEditor.putInt("g", Color.green(color));
		localEditor.putInt("b", Color.blue(color));
		localEditor.putInt("color", color);
		// commit writes synchronously, so the values are stored before any wallpaper screen
		// starts.
		localEditor.commit();
		try
		{
			// Packs the channels into an opaque ARGB int. For red 255, green 0 and blue 0 it gives
			// 16711680 - 16777216 = -65536, which is 0xFFFF0000.
			this.activity.titleView.setTextColor(Color.red(color) * 65536 - 16777216 + Color.green(color) * 256 + Color.blue(color));
		}
		catch (Exception localException)
		{
		}
		Intent intent = new Intent();
		try
		{
			// API 16 added the change-live-wallpaper action that opens this service directly;
			// older versions get only the generic chooser.
			if (Build.VERSION.SDK_INT >= 16)
			{
				intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
				intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
						new ComponentName(ToolsPipMainActivity.class.getPackage().getName(),
								SampleLiveWallpaperService.class.getCanonicalName()));
				this.activity.startActivityForResult(intent, 0);
				intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			}
			else
			{
				try
				{
					Intent chooserIntent = new Intent();
					chooserIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
					this.activity.startActivity(chooserIntent);
					Toast.makeText(this.activity.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				}
				catch (ActivityNotFoundException localActivityNotFoundException)
				{
				}
			}
		}
		catch (Exception localException)
		{
			// Any failure above, such as no activity handling the action, falls back to the
			// chooser, and a toast reports when even that is missing.
			try
			{
				Intent chooserIntent = new Intent();
				chooserIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				this.activity.startActivity(chooserIntent);
				Toast.makeText(this.activity.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
			}
			catch (ActivityNotFoundException localActivityNotFoundException)
			{
				Toast.makeText(this.activity.getApplicationContext(), "Live wallpaper picker not available", Toast.LENGTH_SHORT).show();
			}
		}
	}

	SaveColorClickListener(SeekColorActivity paramSeekColorActivity)
	{
		this.activity = paramSeekColorActivity;
	}
}
