package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

final class PickCameraListener implements View.OnClickListener {
	final CropStartActivity activity;

	PickCameraListener(CropStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.imageUri = FileProvider.getUriForFile(this.activity,
				"com.example.mycomputerthemefilemanager.provider", this.activity.imageFile);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.imageUri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		this.activity.startActivityForResult(intent, 1);
	}
}
