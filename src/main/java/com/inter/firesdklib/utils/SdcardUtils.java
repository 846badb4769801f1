package com.inter.firesdklib.utils;

import android.os.Environment;

import java.io.File;

public class SdcardUtils {
    
    public static final String getDownloadRootDirPath() {
        String rootDirPath = null;
        if (isSdcardAvaliable()) {
            rootDirPath = getSDCardPath() + File.separator + "adsdk";
            FileUtils.makeDirs(rootDirPath);
            new File(rootDirPath).mkdirs();
        }
        return rootDirPath;
    }

    public static boolean isSdcardAvaliable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
    
    /**
     * 获取SD卡根目录的路径。
     * @return SD卡根目录的路径，未找到SD卡时返回null。
     */
    public static String getSDCardPath() {
        String sdcardPath = null;
        boolean sdcardExist = isSdcardAvaliable();
        if (sdcardExist) {
            sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sdcardPath;
    }
}
