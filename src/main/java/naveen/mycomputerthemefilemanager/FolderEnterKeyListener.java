/*
 * On Enter key-down, passes the trimmed text of Main.queryInput to FileBrowser.handleInput and
 * refreshes the navigation list. It never consumes the key, so the field still receives the event.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

final class FolderEnterKeyListener implements android.view.View.OnKeyListener {
	final Main activity;
	FolderEnterKeyListener(final Main activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			try {
				final String aPath = Main.queryInput.getText().toString().trim();
				// Blank or whitespace-only input is ignored.
				if (aPath.length() > 0) {
					Main.fileBrowser.handleInput(aPath);
				}
				Environment
						.getExternalStorageDirectory()
						.listFiles()[0]
						.getAbsolutePath();

				activity.navAdapter.notifyDataSetChanged();
				result = false;
			} catch (final NullPointerException e) {
				result = false;
			} catch (Exception e) {
			}
		}
		return result;
	}
}
