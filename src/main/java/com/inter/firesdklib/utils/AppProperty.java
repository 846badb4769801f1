/*
 * Persists a configured app value and an enable flag, then judges from them whether the running
 * channel is allowed. initProtertyByConfig saves both and records nature codes when the version
 * changes. setNature, getNatrue and isLegal act only when SdkConfig.channelId equals the saved app
 * value. A static initializer loads the flag, so SdkConfig.mAppCtx must be set before the class is
 * first used.
 */
package com.inter.firesdklib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.inter.firesdklib.bean.Config;
import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadSettings;
import com.inter.firesdklib.download.ServiceConnectionManager;

@SuppressLint("NewApi")
public class AppProperty {
    /**
     * Cached copy of the stored enable flag; setGPenable updates it together with the preference,
     * so isLegal reads this field and never rereads the file.
     */
    static int GPENABLE = 0;

    static {
        GPENABLE = getGPenable(SdkConfig.mAppCtx);
    }

    public static void setNature(Context context, String nature) {
        if (SdkConfig.channelId.equalsIgnoreCase(getGPApp(context))) {
            SharedPreferences sp = context.getSharedPreferences(SHAREDP_NAME, 0);
            String nat = sp.getString("appNature", "0");
            // Only the first code sticks: a write happens while the stored value is still the
            // default "0", or to reset "30" back to "0". Example: with "0" stored, a call with "3"
            // stores "3", and a later call with "2" is ignored.
            if (nat.equals("0") || (nature.equals("0") && nat.equals("30"))) {
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("appNature", nature);
                ed.apply();
            }
        }
    }

    public static String getNatrue(Context context) {
        return SdkConfig.channelId.equalsIgnoreCase(getGPApp(context)) ? context.getSharedPreferences(SHAREDP_NAME, 0).getString("appNature", "0") : "5";
    }

    public static boolean isLegal(Context context) {
        // A channel that does not match gives false. With the flag at 0, any matching channel
        // passes; otherwise only a nature of "0" does.
        return !SdkConfig.channelId.equalsIgnoreCase(getGPApp(context)) ? false : GPENABLE == 0 ? true : getNatrue(context).equals("0");
    }

    public static void initProtertyByConfig(Config config, Context mContext) {
        // Both values are saved first so the setNature calls below compare channelId against the
        // new app value.
        setGPApp(mContext, config.getGPapp());
        setGPenable(mContext, config.getGpReferreEnable());
        if (SdkConfig.channelId.equalsIgnoreCase(config.getGPapp())) {
            if (config.getGPVersion() > AndroidUtils.getVersionCode(mContext)) {
                setNature(mContext, "3");
            }
            int oldVersionCode = getVersionCodeFromPreference(mContext);
            int newVersionCode = AndroidUtils.getVersionCode(mContext);
            // A stored code of 0 means first run, which only records the current code. An increase
            // clears this package's own download task and marks nature "2", which sticks only if
            // nature was still "0", for example when the "3" above was not written.
            if (oldVersionCode != 0 && newVersionCode > oldVersionCode) {
                ServiceConnectionManager.getInstance().getDownloadService().deleteDownloadTaskByPackageName(AndroidUtils.getPackageName(mContext), DownloadSettings.getDeleteApkAfterInstallation(SdkConfig.mAppCtx));
                setVersionCodePreference(mContext, newVersionCode);
                setNature(mContext, "2");
            } else if (oldVersionCode == 0) {
                setVersionCodePreference(mContext, newVersionCode);
            }
        }
    }

    public static void setGPApp(Context context, String gp) {
        SharedPreferences sp = context.getSharedPreferences(SHAREDP_NAME, 0);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("gp_app_", gp);
        ed.commit();
    }

    public static String getGPApp(Context context) {
        return context.getSharedPreferences(SHAREDP_NAME, 0).getString("gp_app_", "555");
    }

    public static void setGPenable(Context context, int gpenable) {
        GPENABLE = gpenable;
        SharedPreferences sp = context.getSharedPreferences(SHAREDP_NAME, 0);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("gp_app_gpenable", gpenable);
        ed.commit();
    }

    public static int getGPenable(Context context) {
        return context.getSharedPreferences(SHAREDP_NAME, 0).getInt("gp_app_gpenable", 0);
    }

    public static int getVersionCodeFromPreference(Context context) {
        // The version code lives in the default preferences, separate from the file named by
        // SHAREDP_NAME.
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        int versionCode = settings.getInt("versionCode", 0);
        return versionCode;
    }

    public static void setVersionCodePreference(Context context,
                                                int versionCode) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = settings.edit();
        ed.putInt("versionCode", versionCode);
        ed.apply();
    }

    public static final String SHAREDP_NAME = "9apps_sp";
}
