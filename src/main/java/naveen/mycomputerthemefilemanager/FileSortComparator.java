/*
 * Sorts File objects with directories before files, then by name ignoring case. For example, a
 * directory "zeta" comes before a file "Alpha", and the file "alpha" comes before the file "Beta".
 */
package naveen.mycomputerthemefilemanager;

import java.io.File;
import java.util.Comparator;

final class FileSortComparator implements Comparator<Object> {
    final VideoEditFilePicker file_picker;
	
    private FileSortComparator(VideoEditFilePicker file_picker) {
    	this.file_picker = file_picker;
    }

    /**
     * The byte argument is ignored. This constructor only gives code in the package a way to reach
     * the private one.
     */
    FileSortComparator(VideoEditFilePicker file_picker, byte unused) {
        this(file_picker);
    }
    
    public final int compare(Object obj1, Object obj2) {
        if (obj1 == obj2) {
            return 0;
        } else if ((((File) obj1).isDirectory()) && (((File) obj2).isFile())) {
            return -1;
        } else if ((((File) obj1).isFile()) && (((File) obj2).isDirectory())) {
            return 1;
        } else {
            return ((File) obj1).getName().compareToIgnoreCase(((File) obj2).getName());
        }
    }
}
