/*
 * Click handler that opens CropActivity for a result under SPDialActivity.customRequestCode, so
 * the cropped image returns through that activity's result callback.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class SPDialActivityCropClickListener implements View.OnClickListener {

	final SPDialActivity activity;

	SPDialActivityCropClickListener(SPDialActivity sPDialActivity) {
		this.activity = sPDialActivity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent2 = new Intent(activity.getApplicationContext(), CropActivity.class);
		activity.startActivityForResult(intent2, SPDialActivity.customRequestCode);
	}
}
