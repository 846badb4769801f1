/*
 * On Enter key-down, opens the trimmed text of Main.pathInput and shows the resulting current
 * directory in the path label. The last name in that directory becomes the title.
 */
package naveen.mycomputerthemefilemanager;

import android.view.KeyEvent;
import android.view.View;

import java.io.File;

final class PathEnterKeyListener implements android.view.View.OnKeyListener {
	final Main activity;
	PathEnterKeyListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			String aPath = Main.pathInput.getText().toString().trim();
			FileBrowser.display(Main.fileUtils.openPath(aPath));
			activity.pathLabel.setText(Main.fileUtils.getCurrentDir());
			File sdroot = new File(Main.fileUtils.getCurrentDir());
			activity.navAdapter.notifyDataSetChanged();
			activity.setTitle(sdroot.getName());
		}
		// Always false, so the key is not consumed and other handlers still receive it.
		return false;
	}
}
