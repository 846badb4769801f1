/*
 * Reshapes SPSMSActivity's contact picture for the chosen effect. Positions 1 to 5 scale
 * originalBitmap to a fixed size, apply one of the activity's shaping methods and display the
 * result in contactImage with a zoom animation. The result stays in shortcutIcon, which the save
 * handler needs before it adds the shortcut. Other positions, including 0, change nothing.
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

final class SPSMSActivityEffectSelectedListener implements
		AdapterView.OnItemSelectedListener {

	final SPSMSActivity activity;

	SPSMSActivityEffectSelectedListener(SPSMSActivity sPSMSActivity) {
		activity = sPSMSActivity;

	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

		final Paint paint = new Paint();
		final Animation anima = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoomin);
		// If originalBitmap is null or a shaping method throws, the exception is caught and a
		// toast reports it, with shortcutIcon possibly left as the scaled, unshaped copy.
		try {
			// rounded
			if (arg2 == 1) {
				activity.contactImage.startAnimation(anima);
				// Scaling ignores aspect ratio: a 300×600 image becomes a squashed 150×150 bitmap.
				activity.shortcutIcon= Bitmap.createScaledBitmap(
						activity.originalBitmap, 150, 150, false);
				paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.BLACK);
				activity.shortcutIcon=SPSMSActivity.roundCorners(activity.shortcutIcon);
				activity.contactImage.setImageBitmap(activity.shortcutIcon);
			}
			// pill
			else if (arg2 == 2) {
				activity.contactImage.startAnimation(anima);
				activity.shortcutIcon = Bitmap.createScaledBitmap(
						activity.originalBitmap, 100, 100, false);
				paint.setShadowLayer(10.0f, 2.0f, 2.0f, Color.BLACK);
				// createRoundedIcon takes no argument, so this result depends on the activity's
				// own state.
				activity.shortcutIcon=activity.createRoundedIcon();
				activity.contactImage.setImageBitmap(activity.shortcutIcon);
			}
			// circle
			else if (arg2 == 3) {

				activity.contactImage.startAnimation(anima);
				activity.shortcutIcon= Bitmap.createScaledBitmap(
						activity.originalBitmap, 200, 200, false);
				activity.shortcutIcon=SPSMSActivity.circleCrop(activity.shortcutIcon);
				activity.contactImage.setImageBitmap(activity.shortcutIcon);
			}
			// shadow //
			else if (arg2 == 4) {
				activity.contactImage.startAnimation(anima);
				activity.shortcutIcon = Bitmap.createScaledBitmap(
						activity.originalBitmap, 200, 200, false);
				activity.shortcutIcon=activity.createLoveShape(activity.shortcutIcon);
				activity.contactImage.setImageBitmap(activity.shortcutIcon);
			}
			// shape //
			else if (arg2 == 5) {

				activity.contactImage.startAnimation(anima);
				// The cone helper alone gets a non-square 100×120 input.
				activity.shortcutIcon = Bitmap.createScaledBitmap(
						activity.originalBitmap, 100, 120, false);
				activity.shortcutIcon=activity.createConeShape(activity.shortcutIcon);
				activity.contactImage.setImageBitmap(activity.shortcutIcon);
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
