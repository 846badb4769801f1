package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The file list of the file manager: the names of the current folder in fileNames, shown by its
 * FileRowAdapter, with the multi-select state, zip extraction and the path/search input.
 */
public final class FileBrowser {
    static ArrayList<String> fileNames = new ArrayList<String>();
    static String viewStyle = "tile";
    static ArrayList selectedFiles;
    /** The browser whose adapter shows fileNames. */
    private static FileBrowser current;

    final Context activity;
    final FileUtils navigator;
    File currentFile;
    int textColor = Color.BLACK;
    boolean thumbnailsEnabled = true;
    ThumbnailLoader thumbLoader;
    final FileRowAdapter adapter;
    private boolean multiSelectMode;
    /** The file grid's container and the path bar, shown while files are listed, and the section grid hidden then. */
    View fileView;
    View pathBar;
    View sectionView;

    public FileBrowser(Context activity, FileUtils navigator) {
        this.activity = activity;
        this.navigator = navigator;
        this.currentFile = new File(navigator.getCurrentDir());
        this.adapter = new FileRowAdapter(this);
        current = this;
    }

    /** Shows names as the content of the navigator's current folder. */
    static void display(List<String> names) {
        fileNames.clear();
        fileNames.addAll(names);
        FileBrowser browser = current;
        if (browser == null) {
            return;
        }
        if (browser.thumbLoader != null) {
            // a finished loader thread cannot start again: the next folder gets a new one
            browser.thumbLoader.cancel();
            browser.thumbLoader = null;
        }
        browser.currentFile = new File(browser.navigator.getCurrentDir());
        if (browser.fileView != null) {
            browser.fileView.setVisibility(View.VISIBLE);
            browser.pathBar.setVisibility(View.VISIBLE);
            Main.currentSection = 0;
        }
        if (browser.sectionView != null) {
            browser.sectionView.setVisibility(View.GONE);
        }
        browser.adapter.notifyDataSetChanged();
    }

    static void setEntries(List<String> names) {
        display(names);
    }

    static String getItemName(int position) {
        return fileNames.get(position);
    }

    static void clearSelectionState(FileBrowser browser) {
        browser.multiSelectMode = false;
    }

    final boolean isMultiSelectMode() {
        return this.multiSelectMode;
    }

    final void setMultiSelectMode(boolean on) {
        if (!on) {
            clearSelection();
        }
        this.multiSelectMode = on;
    }

    final void clearSelection() {
        this.adapter.clearSelection(true);
    }

    /** Unpacks the zip name (in the current folder, or a full path) into destDir, then reloads. */
    final void extractZip(String name, String destDir) {
        File zip = name.startsWith("/") ? new File(name) : new File(this.navigator.getCurrentDir(), name);
        int count = 0;
        try {
            ZipFile zipFile = new ZipFile(zip);
            try {
                java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
                byte[] buffer = new byte[8192];
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    File out = new File(destDir, entry.getName());
                    if (!out.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    InputStream in = zipFile.getInputStream(entry);
                    try {
                        FileOutputStream os = new FileOutputStream(out);
                        try {
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                os.write(buffer, 0, n);
                            }
                        } finally {
                            os.close();
                        }
                    } finally {
                        in.close();
                    }
                    count++;
                }
            } finally {
                zipFile.close();
            }
            Toast.makeText(this.activity, zip.getName() + " extracted: " + count + " files", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this.activity, zip.getName() + " could not be extracted", Toast.LENGTH_SHORT).show();
        }
        display(this.navigator.listCurrent());
    }

    /** A text starting with "/" opens that path; other text searches the current folder by name. */
    final void handleInput(String text) {
        if (text.startsWith("/")) {
            display(this.navigator.openPath(text));
            ((Activity) this.activity).setTitle(new File(this.navigator.getCurrentDir()).getName());
        } else {
            display(this.navigator.search(text));
            ((Activity) this.activity).setTitle("Search: " + text);
        }
    }
}
