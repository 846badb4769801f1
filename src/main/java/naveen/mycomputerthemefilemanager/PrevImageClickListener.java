package naveen.mycomputerthemefilemanager;

import android.view.View;

final class PrevImageClickListener implements View.OnClickListener {
	final FrGaleryListImageshow activity;

	PrevImageClickListener(FrGaleryListImageshow activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.position > 0) {
			this.activity.position--;
			this.activity.imageView.setImageBitmap(
					this.activity.decodeSampled(this.activity.imagePaths[this.activity.position]));
		}
	}
}
