/*
 * Decides which entries a file picker lists. Directories always pass. Other entries pass when
 * their name ends with one of the configured suffixes, or pass without any check when no suffixes
 * were given.
 */
package naveen.mycomputerthemefilemanager;

import java.io.File;
import java.io.FilenameFilter;

final class ExtensionFileFilter implements FilenameFilter {
    final VideoEditFilePicker file_picker;
    private String[] extensions;
    
    
    
    public ExtensionFileFilter(VideoEditFilePicker file_picker, String[] extension) {
        this.file_picker = file_picker;
		this.extensions = extension;
        
    }

    public final boolean accept ( File dir, String name ) {
        boolean result;
        boolean ok = true;

        File file = new File( dir, name );

        if ( file.isDirectory() ) {
            result = true;
        } else {
            // A null or empty suffix array turns filtering off. The suffix match is
            // case-sensitive, so ".mp4" does not accept "CLIP.MP4".
            if ( extensions != null && extensions.length > 0 ) {
                for ( int i = 0; i < extensions.length; i++ ) {
                    
                    
                    if ( name.endsWith( extensions[i] ) ) {
                        return true;
                    }
                }
                result = false;
            } else {
                result = ok;
            }
        }
        return result;
    }
}
