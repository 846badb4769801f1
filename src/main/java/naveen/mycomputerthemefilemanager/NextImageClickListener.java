package naveen.mycomputerthemefilemanager;

import android.view.View;

final class NextImageClickListener implements View.OnClickListener {
	final FrGaleryListImageshow activity;

	NextImageClickListener(FrGaleryListImageshow activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.position < this.activity.imagePaths.length - 1) {
			this.activity.position++;
			this.activity.imageView.setImageBitmap(
					this.activity.decodeSampled(this.activity.imagePaths[this.activity.position]));
		}
	}
}
