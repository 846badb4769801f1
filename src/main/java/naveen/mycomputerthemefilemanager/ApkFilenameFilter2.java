/*
 * Filters a directory listing down to names that end with ".apk"; the match is case-sensitive and
 * the directory argument is ignored.
 */
package naveen.mycomputerthemefilemanager;

import java.io.File;
import java.io.FilenameFilter;

final class ApkFilenameFilter2 implements FilenameFilter {
    final SHMainActivity activity;

    ApkFilenameFilter2(SHMainActivity sHMainActivity) {
        this.activity = sHMainActivity;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.endsWith(".apk");
    }
}
