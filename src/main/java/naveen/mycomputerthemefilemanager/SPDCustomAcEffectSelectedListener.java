/*
 * Applies the shape chosen in SPDCustomAc's effect spinner. Positions 1 to 5 each scale the shared
 * static rotatedPhoto to a fixed size, pass it through a shaping helper on the activity and show
 * the result in the preview with a zoom animation. The outcome is stored in activity.shortcutIcon,
 * which the save handler checks. Position 0 and any other value leave the icon unchanged.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

final class SPDCustomAcEffectSelectedListener implements
		AdapterView.OnItemSelectedListener {

	final SPDCustomAc activity;

	SPDCustomAcEffectSelectedListener(SPDCustomAc spdCustomAc) {
		this.activity = spdCustomAc;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

		final Paint paint = new Paint();
		final Animation anima = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoomin);
		// Any exception, for example when rotatedPhoto is still null because no image was chosen,
		// ends in a toast, and shortcutIcon keeps whatever value it had when the step failed.
		try {
			// rounded
			if (arg2 == 1) {
				activity.previewImage.startAnimation(anima);
				// Scaling ignores aspect ratio and uses no filtering, so a 400×300 photo becomes a
				// stretched 150×150 bitmap.
				activity.shortcutIcon = Bitmap.createScaledBitmap(
						SPDCustomAc.rotatedPhoto, 150, 150, false);
				paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.BLACK);
				activity.shortcutIcon = SPDCustomAc.roundCorners(activity.shortcutIcon);
				activity.previewImage.setImageBitmap(activity.shortcutIcon);
			}
			// pill
			else if (arg2 == 2) {
				activity.previewImage.startAnimation(anima);
				activity.shortcutIcon = Bitmap.createScaledBitmap(
						SPDCustomAc.rotatedPhoto, 100, 100, false);
				paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.BLACK);
				activity.shortcutIcon= activity.makeShapedIcon();
				activity.previewImage.setImageBitmap(activity.shortcutIcon);
			}
			// circle
			else if (arg2 == 3) {

				activity.previewImage.startAnimation(anima);
				// The circle and heart-like options both start from a 200×200 copy.
				activity.shortcutIcon = Bitmap.createScaledBitmap(SPDCustomAc.rotatedPhoto, 200, 200, false);
	activity.shortcutIcon = SPDCustomAc.cropCircle(activity.shortcutIcon);
				activity.previewImage.setImageBitmap(activity.shortcutIcon);
			}
			// shadow //
			else if (arg2 == 4) {
				activity.previewImage.startAnimation(anima);
				activity.shortcutIcon = Bitmap.createScaledBitmap(SPDCustomAc.rotatedPhoto, 200, 200, false);
		activity.shortcutIcon= SPDCustomAc.loveShape(activity, activity.shortcutIcon);
				activity.previewImage.setImageBitmap(activity.shortcutIcon);
			}
			// shape //
			else if (arg2 == 5) {

				activity.previewImage.startAnimation(anima);
				// This is the only non-square size: 100 wide by 120 tall goes to coneShape.
				activity.shortcutIcon = Bitmap.createScaledBitmap(SPDCustomAc.rotatedPhoto, 100, 120, false);
		activity.shortcutIcon= SPDCustomAc.coneShape(activity, activity.shortcutIcon);
				activity.previewImage.setImageBitmap(activity.shortcutIcon);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(),
					"Unable to apply this effect", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}
}
