package naveen.mycomputerthemefilemanager;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

/*
 * The app's live wallpaper: shows the picture chosen in My Creation (prefs cube2settings,
 * pathsownkiss) or the default background, scaled to the screen. Its engine is KissEngine.
 */
public class KissWallpaper extends WallpaperService {

	Handler handler = null;

	public KissWallpaper() {
		super();
		handler = new Handler();
	}

	@Override
	public Engine onCreateEngine() {
		return new KissEngine(this);
	}
}
