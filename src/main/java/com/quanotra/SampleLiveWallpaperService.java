/*
 * Supplies a new ColorWallpaperEngine whenever the system asks for an engine; the Handler created
 * at construction binds to the constructing thread.
 */
package com.quanotra;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

public class SampleLiveWallpaperService extends WallpaperService {


	Handler handler = null; 
	public SampleLiveWallpaperService() {
		super();
		handler = new Handler();
	}
	@Override
	public Engine onCreateEngine() {
		return new ColorWallpaperEngine(this);
	}
}
