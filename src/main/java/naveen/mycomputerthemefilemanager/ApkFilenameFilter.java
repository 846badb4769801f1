/*
 * Accepts directory entries whose names end in ".apk", for use with File.list or listFiles; the
 * match is case-sensitive, so "app.APK" is rejected.
 */
package naveen.mycomputerthemefilemanager;

import java.io.File;
import java.io.FilenameFilter;

final class ApkFilenameFilter
    implements FilenameFilter
{

    final BKBackUpActivity activity;

    ApkFilenameFilter(BKBackUpActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean accept(File file, String s)
    {
        return s.endsWith(".apk");
    }
}
