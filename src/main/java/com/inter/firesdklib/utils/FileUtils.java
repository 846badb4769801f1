/*
 * Path string helpers split off names, folders and extensions, and makeDirs and renameFileOrDir
 * use them to prepare targets on disk. storeAppList and getAppList save and load a list of
 * PackageInfo through Java serialization in the app-private file "ad_app_list". getAppList yields
 * null when nothing has been stored or the read fails.
 */
package com.inter.firesdklib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.inter.firesdklib.bean.PackageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class FileUtils {
    /**
     * Example: "/d/pkg.v2.apk" becomes "pkg.v2.apk" and then "pkg.v2", since only the text after
     * the last dot is dropped.
     */
    public static String getFileNameWithoutExtension(String filePath) {
        return getFilePathWithoutExtension(getFileName(filePath));
    }

    /**
     * Null or empty input is returned unchanged, as is a string without a dot.
     */
    public static String getFilePathWithoutExtension(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            int extenPosi = filePath.lastIndexOf(".");
            if (extenPosi != -1) {
                filePath = filePath.substring(0, extenPosi);
            }
        }
        return filePath;
    }

    public static String getFileName(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            int filePosi = filePath.lastIndexOf(File.separator);
            if (filePosi != -1) {
                filePath = filePath.substring(filePosi + 1);
            }
        }
        return filePath;
    }

    /**
     * Touches the disk: an existing directory path is returned whole, and anything else is cut
     * before its last separator, so "/a/b/c.apk" gives "/a/b" and "c.apk" gives an empty string.
     */
    public static String getFolderName(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!(file.exists() && file.isDirectory())) {
                int filePosi = filePath.lastIndexOf(File.separator);
                filePath = (filePosi == -1) ? "" : filePath.substring(0, filePosi);
            }
        }
        return filePath;
    }

    public static boolean makeDirs(String filePath) {
        boolean result = false;
        String folderName = getFolderName(filePath);
        // A bare name with no separator yields no folder, so the method returns false without
        // creating anything.
        if (TextUtils.isEmpty(folderName)) {
            result = false;
        } else {
            File folder = new File(folderName);
            result = (folder.exists() && folder.isDirectory()) ? true : folder.mkdirs();
        }
        return result;
    }

    public static boolean isFileExist(String filePath) {
        boolean result = false;
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        result = file.exists();
        return result;
    }

    public static boolean renameFileOrDir(String oldPath, String newPath) {
        boolean result = false;
        try {
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                File newFile = new File(newPath);
                // An existing target is removed and its parent folders are created first; a
                // missing source returns false with nothing changed.
                if (newFile.exists()) {
                    newFile.delete();
                }
                if (makeDirs(newPath)) {
                    result = oldFile.renameTo(newFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getFileNameFromUrl(String url) {
        //通过 ‘？’和‘/’判断文件名
        int last1 = url.lastIndexOf("/");
        int last2 = url.lastIndexOf("?");
        String fileName;
        if (last2 == -1) {
            fileName = url.substring(last1 + 1);
        } else {
            // Searching for "/" backward from the "?" ignores slashes in the query, so
            // "h/x/a.apk?p=1/2" gives "a.apk".
            fileName = url.substring(url.lastIndexOf("/", last2) + 1, last2);
        }
        return fileName;
    }

    /**
     * Synchronized on the class, so two stores cannot interleave in the same file; getAppList is
     * not synchronized.
     */
    public synchronized static void storeAppList(Context ctx, List<PackageInfo> mAppList) {
        ObjectOutputStream stream = null;
        try {
            FileOutputStream fileOut = ctx.openFileOutput("ad_app_list", Context.MODE_PRIVATE);
            stream = new ObjectOutputStream(fileOut);
            stream.writeObject(mAppList);
            // Syncing the descriptor puts the bytes on disk before close. The list and its entries
            // must be serializable, or the write fails and the error is only printed.
            fileOut.getFD().sync();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static List<PackageInfo> getAppList(Context context) {
        List<PackageInfo> appsList = null;
        ObjectInputStream objectIn = null;
        FileInputStream fileIn = null;
        try {
            fileIn = context.getApplicationContext().openFileInput("ad_app_list");
            objectIn = new ObjectInputStream(fileIn);
            // Unchecked cast: whatever object the file holds is returned as the list type.
            appsList = (List<PackageInfo>) objectIn.readObject();
        } catch (FileNotFoundException fnf) {
            // no stored list yet
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream, so fileIn is closed on its
            // own only when the object stream was never built.
            if (objectIn != null) {
                try {
                    objectIn.close();
                } catch (Exception e) {
                }
            } else if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (Exception e) {
                }
            }
        }
        return appsList;
    }
}
