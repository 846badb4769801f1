package naveen.mycomputerthemefilemanager;

import android.view.View;

// Next (+1) / Previous (-1) button of GlViewImage
final class GlViewStepListener implements View.OnClickListener {
	final GlViewImage activity;
	final int step;

	GlViewStepListener(GlViewImage activity, int step) {
		this.activity = activity;
		this.step = step;
	}

	@Override
	public final void onClick(View v) {
		int count = activity.filePaths.length;
		activity.position = (activity.position + step + count) % count;
		activity.showImage();
	}
}
