package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class PickGalleryListener implements View.OnClickListener {
	final CropStartActivity activity;

	PickGalleryListener(CropStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		this.activity.startActivityForResult(intent, 12);
	}
}
