package naveen.mycomputerthemefilemanager;

import android.view.View;

/**
 * Click listener that shows the editor view again and hides the preview.
 */
final class ToggleVisibilityListener implements View.OnClickListener {
	
	/** The activity. */
	final BlrBlurNew activity;
	
	/**
	 * Instantiates a new toggle visibility listener.
	 *
	 * @param blrBlurNew the blr blur new
	 */
	ToggleVisibilityListener(BlrBlurNew blrBlurNew) {
		activity = blrBlurNew;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		if (activity.editorView.getVisibility() ==  View.GONE) {
			activity.editorView.setVisibility(View.VISIBLE);
			activity.previewView.setVisibility(View.GONE);
		}
	}

}
