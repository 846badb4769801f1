/*
 * Opens GlViewImage for a tapped grid cell. It passes the owner's full imagePaths and imageNames
 * together with the tapped position, so the viewer can find the chosen image and move through the
 * others.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GlItemClickListener implements AdapterView.OnItemClickListener {
	GlItemClickListener(GlLoadImage glLoadImage) {
		owner = glLoadImage;
	}

	final GlLoadImage owner;

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		// Uses the owner activity as the context for the launch.
		Intent i = new Intent(owner, GlViewImage.class);
		i.putExtra("filepath", owner.imagePaths);
		i.putExtra("filename", owner.imageNames);
		i.putExtra("position", position);
		owner.startActivity(i);
	}
}
