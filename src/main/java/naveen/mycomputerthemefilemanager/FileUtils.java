package naveen.mycomputerthemefilemanager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Keeps the file manager's current folder and lists it. Each open* and getNextDir call makes the
 * given folder current and returns the names in it, honouring the hidden-files and sort settings.
 */
public final class FileUtils {
    private String currentDir;
    boolean showHidden;
    /** 0 none, 1 alphabetical, 2 type, 3 size, 4 time (Settings SORT). */
    int sortMode = 1;

    public FileUtils(String startDir) {
        this.currentDir = startDir;
    }

    public final String getCurrentDir() {
        return this.currentDir;
    }

    public final String getCurrentPath() {
        return getCurrentDir();
    }

    /** Opens path (a full path, or a name inside the current folder when isFullPath is false); a missing folder lists empty. */
    public final ArrayList<String> openDir(String path, boolean isFullPath) {
        File dir = isFullPath ? new File(path) : new File(this.currentDir, path);
        this.currentDir = dir.getAbsolutePath();
        return listCurrent();
    }

    /** Opens a typed path. */
    public final ArrayList<String> openPath(String path) {
        return openDir(path, true);
    }

    public final ArrayList<String> getNextDir(String name, boolean isFullPath) {
        return openDir(name, isFullPath);
    }

    /** The names in the current folder; an unreadable folder gives an empty list. */
    public final ArrayList<String> listCurrent() {
        ArrayList<String> names = new ArrayList<String>();
        File[] files = new File(this.currentDir).listFiles();
        if (files == null) {
            return names;
        }
        ArrayList<File> shown = new ArrayList<File>();
        for (File f : files) {
            if (this.showHidden || !f.isHidden()) {
                shown.add(f);
            }
        }
        sort(shown);
        for (File f : shown) {
            names.add(f.getName());
        }
        return names;
    }

    /** Names (relative to the current folder) of the files below it whose name holds query. */
    public final ArrayList<String> search(String query) {
        ArrayList<String> found = new ArrayList<String>();
        searchIn(new File(this.currentDir), "", query.toLowerCase(), found);
        return found;
    }

    private void searchIn(File dir, String prefix, String query, ArrayList<String> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (!this.showHidden && f.isHidden()) {
                continue;
            }
            if (f.getName().toLowerCase().contains(query)) {
                found.add(prefix + f.getName());
            }
            if (f.isDirectory()) {
                searchIn(f, prefix + f.getName() + "/", query, found);
            }
        }
    }

    private void sort(ArrayList<File> files) {
        Comparator<File> order;
        switch (this.sortMode) {
            case 1:
                order = new Comparator<File>() {
                    public int compare(File a, File b) {
                        return a.getName().compareToIgnoreCase(b.getName());
                    }
                };
                break;
            case 2:
                order = new Comparator<File>() {
                    public int compare(File a, File b) {
                        int byType = extension(a).compareToIgnoreCase(extension(b));
                        return byType != 0 ? byType : a.getName().compareToIgnoreCase(b.getName());
                    }
                };
                break;
            case 3:
                order = new Comparator<File>() {
                    public int compare(File a, File b) {
                        return Long.compare(a.length(), b.length());
                    }
                };
                break;
            case 4:
                order = new Comparator<File>() {
                    public int compare(File a, File b) {
                        return Long.compare(b.lastModified(), a.lastModified());
                    }
                };
                break;
            default:
                return;
        }
        Collections.sort(files, order);
    }

    private static String extension(File f) {
        if (f.isDirectory()) {
            return "";
        }
        int dot = f.getName().lastIndexOf('.');
        return dot < 0 ? "" : f.getName().substring(dot + 1);
    }

    /** Makes the folder parent + name; 0 when it was made. */
    public static int createDir(String parent, String name) {
        File dir = new File(parent + name);
        return !dir.exists() && dir.mkdir() ? 0 : -1;
    }

    /** Gives the file at oldPath the name newName in the same folder; 0 when it was renamed. */
    public static int rename(String oldPath, String newName) {
        File from = new File(oldPath);
        File to = new File(from.getParentFile(), newName);
        if (newName.length() == 0 || newName.contains("/") || to.exists()) {
            return -1;
        }
        return from.renameTo(to) ? 0 : -1;
    }
}
