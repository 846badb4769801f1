/*
 * Applies the pending blur: halves tempBlurLevel into a radius of at least 1 (0 or 1 gives 1, 25
 * gives 12), blurs sourceImage, and commits radius and level only if blurring does not throw.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.util.Log;

final class BlurOkListener implements DialogInterface.OnClickListener {
	final BlurDialogClickListener owner;

	BlurOkListener(BlurDialogClickListener _owner) {
		this.owner = _owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			int radius = Math.max(1, owner.activity.tempBlurLevel / 2);
			owner.activity.blurredBitmap = BlrBlurACtivity.blurBitmap(owner.activity.sourceImage,
					radius);
			BlrBlurACtivity.blurRadius = radius;
			owner.activity.blurLevel = owner.activity.tempBlurLevel;
		} catch (Exception | OutOfMemoryError e) {
			Log.e("BlurOkListener", "Blurring the image failed", e);
		}

	}
}
