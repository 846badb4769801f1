/*
 * Reshapes SPDialActivity's contact picture when an effect is chosen. Positions 1 to 5 scale the
 * activity's photoBitmap to a fixed size, run a shaping helper and put the result in contactImage
 * with a zoom animation. The shaped image is kept in iconBitmap, which the save handler requires
 * to be non-null before it creates the shortcut. Position 0 makes no change.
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

final class SPDialActivityEffectSelectedListener implements
		AdapterView.OnItemSelectedListener {

	final SPDialActivity activity;

	SPDialActivityEffectSelectedListener(SPDialActivity sPDialActivity) {
		this.activity = sPDialActivity;

	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		final Paint paint = new Paint();
		final Animation anima = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoomin);
		// A missing photoBitmap or a helper that throws is caught here and reported with a toast.
		// iconBitmap may then hold the scaled but unshaped copy, if the exception came after
		// scaling.
		try {
			// rounded
			if (arg2 == 1) {
				activity.contactImage.startAnimation(anima);
				// Sizes differ by effect: 150×150 for rounded, 100×100 for pill, 200×200 for
				// circle and heart-like, 100×120 for cone. Aspect ratio is not kept.
				activity.iconBitmap = Bitmap.createScaledBitmap(
						activity.photoBitmap, 150, 150, false);
				paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.BLACK);
				activity.iconBitmap=SPDialActivity.roundedBitmap(activity.iconBitmap);
				activity.contactImage.setImageBitmap(activity.iconBitmap);
			}
			// pill
			else if (arg2 == 2) {
				activity.contactImage.startAnimation(anima);
				activity.iconBitmap = Bitmap.createScaledBitmap(
						activity.photoBitmap, 100, 100, false);
				paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.BLACK);
				// makePillIcon takes no argument, so the pill result is whatever the activity
				// method builds from its own state.
				activity.iconBitmap=activity.makePillIcon();
				activity.contactImage.setImageBitmap(activity.iconBitmap);
			}
			// circle
			else if (arg2 == 3) {

				activity.contactImage.startAnimation(anima);
				activity.iconBitmap = Bitmap.createScaledBitmap(
						activity.photoBitmap, 200, 200, false);
				activity.iconBitmap = SPDialActivity.circleBitmap(activity.iconBitmap);
				activity.contactImage.setImageBitmap(activity.iconBitmap);
			}
			// shadow //
			else if (arg2 == 4) {
				activity.contactImage.startAnimation(anima);
				activity.iconBitmap = Bitmap.createScaledBitmap(
						activity.photoBitmap, 200, 200, false);
				activity.iconBitmap=SPDialActivity.loveShapeBitmap(activity, activity.iconBitmap);
				activity.contactImage.setImageBitmap(activity.iconBitmap);
			}
			// shape //
			else if (arg2 == 5) {

				activity.contactImage.startAnimation(anima);
				activity.iconBitmap = Bitmap.createScaledBitmap(
						activity.photoBitmap, 100, 120, false);
				activity.iconBitmap=SPDialActivity.coneShapeBitmap(activity, activity.iconBitmap);
				activity.contactImage.setImageBitmap(activity.iconBitmap);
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
