package com.inter.firesdklib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.inter.firesdklib.common.Constants;
import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.image.core.ImageLoader;
import com.inter.firesdklib.image.core.assist.FailReason;
import com.inter.firesdklib.image.core.listener.ImageLoadingListener;
import com.inter.firesdklib.ui.SilentDownloadShortCutHandlerActivity;
import com.inter.firesdklib.ui.WebShortCutActivity;

public class ShortCutUtil {
    public static void createShortCut(final DownloadTaskInfo downloadTaskInfo) {
        if (!TextUtils.isEmpty(downloadTaskInfo.getIconUrl()) && !hasShortcut(SdkConfig.mAppCtx, downloadTaskInfo.getShowName())) {
            ImageLoader.getInstance().loadImage(downloadTaskInfo.getIconUrl(), new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    createSilentDownloadShortCut(SdkConfig.mAppCtx, downloadTaskInfo.getShowName(), cropIcon(loadedImage), downloadTaskInfo.getPackageName(),
                            downloadTaskInfo.getLocalPath());
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }

            });
        }
    }

    private static Bitmap cropIcon(Bitmap iconBmp) {
        int targetSize = SdkConfig.mAppCtx.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        int w = iconBmp.getWidth();
        int h = iconBmp.getHeight();

        Matrix m = new Matrix();
        float scaleWidth = ((float)targetSize) / w;
        float scaleHeight = ((float)targetSize) / h;
        m.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(iconBmp, 0, 0, w, h, m, true);
        return resizedBitmap;

    }

    public static void createSilentDownloadShortCut(Context context, String lanucherName, Bitmap icon, String pkgName, String apkPath) {
        Intent shortcutIntent = new Intent(context, SilentDownloadShortCutHandlerActivity.class);
        shortcutIntent.putExtra("PACKAGE_NAME", pkgName);
        shortcutIntent.putExtra("APP_NAME", lanucherName);
        shortcutIntent.putExtra("APK_PATH", apkPath);
        addShortCut(context, lanucherName, icon, shortcutIntent);
    }

    private static void addShortCut(Context context, String lanucherName, Bitmap icon, Intent shortcutIntent) {
        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, lanucherName);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        addIntent.putExtra("duplicate", false);// 不允许重复创建桌面快捷方式
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(addIntent);
    }

    public static void createWebShortCut(Context context, String name, Bitmap icon) {
        Intent intent = new Intent(context, WebShortCutActivity.class);
        String urlbaseCountry = "";
        String strContryId = AndroidUtils.getCountryId(context);
        if (!TextUtils.isEmpty(strContryId)) {
            if (strContryId.equals("ID")) {
                urlbaseCountry = Constants.getShortCutForIndonesia();
            } else {
                urlbaseCountry = Constants.getShortcut();
            }
        }
        intent.putExtra("SHORT_CUT_URL", urlbaseCountry);
        addShortCut(context, name, cropIcon(icon), intent);
        PreferencesUtils.putBoolean(context, "has_shortcut", true);
    }

    /**
     * 是否有添加快捷方式
     * @param context
     * @param shortcutName
     * @return
     */
    public static boolean hasShortcut(Context context, String shortcutName) {
        ContentResolver cr = context.getContentResolver();
        Uri CONTENT_URI;
        if (Build.VERSION.SDK_INT < 8) {
            CONTENT_URI = Uri.parse("content://com.android.launcher.settings/favorites?notify=true");
        } else {
            CONTENT_URI = Uri.parse("content://com.android.launcher2.settings/favorites?notify=true");
        }
        Cursor c = null;
        try {
            c = cr.query(CONTENT_URI, null, "title=?", new String[] {
                shortcutName
            }, null);
        } catch (Exception e) {
        }
        // 由于有的系统上是没有这个URI强行访问的话会导致app的crash，所以采用了另外的方式判断该快捷方式是否已经存在
        if (c != null && c.moveToFirst()) {
            c.close();
            return true;
        } else {
            if (c != null) {
                c.close();
            }
            return PreferencesUtils.getBoolean(context, shortcutName);
        }
    }
}
