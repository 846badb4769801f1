/*
 * Filename filter that accepts an entry only when its name ends with ".apk"; the match is
 * case-sensitive, so "Game.APK" is rejected, and the directory argument is ignored.
 */
package naveen.mycomputerthemefilemanager;

import java.io.File;
import java.io.FilenameFilter;

/////////////////////////////////////////////////////////////////////////
//////////////////////// Filter .apk files alone ////////////////////////
/////////////////////////////////////////////////////////////////////////

final class ApkFileFilter implements FilenameFilter {
	final BKRestoreActivity activity;

	ApkFileFilter(BKRestoreActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public boolean accept(File dir, String filename) {
		return (filename.endsWith(".apk"));
	}

}
