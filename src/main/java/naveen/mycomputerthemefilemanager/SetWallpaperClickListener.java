package naveen.mycomputerthemefilemanager;

import android.view.View;

final class SetWallpaperClickListener implements View.OnClickListener {
	final FrGaleryListImageshow activity;

	SetWallpaperClickListener(FrGaleryListImageshow activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.set(view);
	}
}
