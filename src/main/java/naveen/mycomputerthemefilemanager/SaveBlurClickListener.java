package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Click listener that saves either the editor view's content or the result bitmap.
 */
final class SaveBlurClickListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrBlurNew activity;
	
	/**
	 * Instantiates a new save blur click listener.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	SaveBlurClickListener(BlrBlurNew blrBlurNew) {
		activity = blrBlurNew;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		if (activity.editorView.getVisibility() == View.VISIBLE) {
			activity.editorView.setDrawingCacheEnabled(true);
			activity.editorView.buildDrawingCache();
			Bitmap viewContentBitmap = activity.editorView.getDrawingCache();
			activity.saveBitmap(viewContentBitmap);
		}
		else if (activity.resultBitmap != null) {
			activity.saveBitmap(activity.resultBitmap);    		
		}
	}
}
