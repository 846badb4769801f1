package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class BlurOkListener implements DialogInterface.OnClickListener {
	final BlurDialogClickListener owner;

	BlurOkListener(BlurDialogClickListener _owner) {
		this.owner = _owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			BlrBlurACtivity.blurRadius = Math.max(1, owner.activity.tempBlurLevel / 2);
			owner.activity.blurLevel = owner.activity.tempBlurLevel;
			BlrBlurACtivity.blurRadius = BlrBlurACtivity.blurRadius;
			owner.activity.blurredBitmap = BlrBlurACtivity.blurBitmap(owner.activity.sourceImage,
					BlrBlurACtivity.blurRadius);
		} catch (Exception e) {
		}

	}
}
