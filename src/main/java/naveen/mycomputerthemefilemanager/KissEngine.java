package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

final class KissEngine extends WallpaperService.Engine
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	final KissWallpaper wallpaper;
	private final SharedPreferences prefs;
	String background;
	String imagePath;
	Bitmap backgroundBitmap;
	int width;
	int height;
	private boolean visible = false;
	private final Runnable drawRunnable = new Runnable() {
		@Override
		public void run() {
			drawFrame();
		}
	};

	KissEngine(KissWallpaper wallpaper) {
		// Engine is an inner class of WallpaperService
		wallpaper.super();
		this.wallpaper = wallpaper;
		this.prefs = wallpaper.getSharedPreferences("cube2settings", 0);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		readSettings();
	}

	private void readSettings() {
		this.background = this.prefs.getString("set_background", "bgs1");
		this.imagePath = this.prefs.getString("pathsownkiss", "");
	}

	/** Loads the picture for the current settings and screen size. */
	final void load() {
		if (this.width > 0 && this.height > 0) {
			new ThumbnailTask(this).execute();
		}
	}

	final void draw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		Bitmap bitmap = this.backgroundBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
	}

	final void drawFrame() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas();
			if (canvas != null) {
				draw(canvas);
			}
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
		this.wallpaper.handler.removeCallbacks(this.drawRunnable);
		if (this.visible) {
			this.wallpaper.handler.postDelayed(this.drawRunnable, 40L);
		}
	}

	@Override
	public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		this.width = width;
		this.height = height;
		load();
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		readSettings();
		load();
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		this.visible = visible;
		if (visible) {
			drawFrame();
		} else {
			this.wallpaper.handler.removeCallbacks(this.drawRunnable);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.prefs.unregisterOnSharedPreferenceChangeListener(this);
		this.wallpaper.handler.removeCallbacks(this.drawRunnable);
	}
}
