/*
 * Click handler that plays a zoom on SPDCustomAc's preview, clears the preview's background and
 * opens CropActivity for a result under SPDCustomAc.requestCode, so the cropped image comes back
 * through the activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class SPDCustomAcCropClickListener implements View.OnClickListener {

	final SPDCustomAc activity;

	SPDCustomAcCropClickListener(SPDCustomAc spdCustomAc) {
		this.activity = spdCustomAc;
	}

	@Override
	public final void onClick(View v) {
		final Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
		activity.previewImage.startAnimation(animation);
		// Resource id 0 removes any background drawable from the preview.
		activity.previewImage.setBackgroundResource(0);
		final Intent intentCrop = new Intent(activity.getApplicationContext(), CropActivity.class);
		activity.startActivityForResult(intentCrop,
				SPDCustomAc.requestCode);

	}

}
