/*
 * Looks up resources by name in the host package of SdkConfig.mAppCtx and supplies a built-in app
 * list parsed from an embedded JSON string. The string constants are resource names and resource
 * types meant for getBitmap, getDrawable and getId. Each of these turns a name into an identifier
 * with getIdentifier and returns null or 0 instead of throwing when the context is unset or the
 * lookup fails. getPrefabricatedAppsList turns the entries of the JSON "packages" array into
 * PackageInfo objects.
 */
package com.inter.firesdklib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.common.SdkConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssetsUtil {
    /**
     * Log tag used by every failed lookup below.
     */
    public static final String TAG = "AssetsUtil";
    /**
     * Resource type names passed as defType to getIdentifier.
     */
    public static final String layout = "layout";
    public static final String id = "id";
    public static final String drawable = "drawable";
    /**
     * Layout and view id names; resolve them with getId together with the layout or id type above.
     */
    public static final String layout_dowmload_notification = "com_innmobi_adsdk_dowmload_notification";
    public static final String id_dowmload_notification_click = "com_innmobi_adsdk_dowmload_notification_click";
    public static final String id_dowmload_notification_logo = "com_innmobi_adsdk_dowmload_notification_logo";
    public static final String id_dowmload_notification_name = "com_innmobi_adsdk_dowmload_notification_name";
    public static final String id_dowmload_percent = "com_innmobi_adsdk_dowmload_percent";
    /**
     * Drawable names for getBitmap or getDrawable; bg_yellow_circle and bg_yellow_solid_circle
     * hold the same name, so both load one resource.
     */
    public static final String bg_white_solid_circle = "com_iinmobi_adsdk_bg_white_solid_circle";
    public static final String bg_yellow_circle = "com_iinmobi_adsdk_bg_yellow_solid_circle";
    public static final String bg_yellow_solid_circle = "com_iinmobi_adsdk_bg_yellow_solid_circle";
    public static final String ic_big_star = "com_iinmobi_adsdk_ic_big_star";
    public static final String ic_small_star = "com_iinmobi_adsdk_ic_small_star";
    public static final String ic_star_full = "com_iinmobi_adsdk_ic_star_full";
    public static final String ic_star_empty = "com_iinmobi_adsdk_ic_star_empty";
    public static final String ic_star_half = "com_iinmobi_adsdk_ic_star_half";
    public static final String ic_diamond = "com_iinmobi_adsdk_ic_diamond";
    public static final String ic_small_diamond = "com_iinmobi_adsdk_ic_small_diamond";
    public static final String ic_hot = "com_iinmobi_adsdk_ic_hot";
    public static final String ic_red_ring = "com_iinmobi_adsdk_ic_red_ring";
    /**
     * Each of these names is only a string until it is resolved at run time, so a misspelled or
     * missing resource shows up as null or 0, not as a build error.
     */
    public static final String ic_down_start = "com_iinmobi_adsdk_ic_down_start";
    public static final String ic_down_stop = "com_iinmobi_adsdk_ic_down_stop";
    public static final String ic_down_contine = "com_iinmobi_adsdk_ic_down_contine";
    public static final String ic_down_install = "com_iinmobi_adsdk_ic_down_install";
    public static final String ic_down_open = "com_iinmobi_adsdk_ic_down_open";
    public static final String ic_back = "com_iinmobi_adsdk_ic_back";
    public static final String ic_loading = "com_iinmobi_adsdk_ic_loading";
    public static final String ic_ontv_shortcut = "com_iinmobi_adsdk_ic_ontv_shortcut";
    public static final String ic_default_icon = "com_iinmobi_adsdk_ic_default_icon";
    public static final String ic_top_title = "com_iinmobi_adsdk_ic_top_title";
    public static final String com_iinmobi_adsdk_close = "com_iinmobi_adsdk_close";


    /**
     * Returns null when the context is unset or the name cannot be decoded; exceptions are logged
     * at info level, not rethrown.
     */
    public static Bitmap getBitmap(String name) {
        Bitmap bitmap = null;
        // Lookups resolve against the package name of SdkConfig.mAppCtx, so the resources must be
        // packaged with the host app.
        if (SdkConfig.mAppCtx != null) {
            try {
                // getIdentifier gives 0 for an unknown name, so decoding then fails and the result
                // stays null.
                int imgId = SdkConfig.mAppCtx.getResources().getIdentifier(name, drawable, SdkConfig.mAppCtx.getPackageName());
                bitmap = BitmapFactory.decodeResource(SdkConfig.mAppCtx.getResources(), imgId);
            } catch (Exception e) {
                LogUtils.i(TAG, "getBitmap->" + name + " 无法找到资源，" + e.getMessage());
            }
        }
        return bitmap;
    }

    public static Drawable getDrawable(String name) {
        Drawable drawable = null;
        if (SdkConfig.mAppCtx != null) {
            try {
                int imgId = SdkConfig.mAppCtx.getResources().getIdentifier(name, AssetsUtil.drawable, SdkConfig.mAppCtx.getPackageName());
                // Resources.getDrawable throws for id 0, so an unknown name ends in the catch
                // block and null is returned.
                drawable = SdkConfig.mAppCtx.getResources().getDrawable(imgId);
            } catch (Exception e) {
                LogUtils.i(TAG, "getBitmap->" + name + " 无法找到资源，" + e.getMessage());
            }
        }
        return drawable;
    }

    /**
     * Returns 0, a value Android never assigns to a real resource, when the context is unset or no
     * resource of that name and type exists; callers should check for it.
     */
    public static int getId(String name, String defType) {
        int i = 0;
        if (SdkConfig.mAppCtx != null) {
            try {
                i = SdkConfig.mAppCtx.getResources().getIdentifier(name, defType, SdkConfig.mAppCtx.getPackageName());
            } catch (Exception e) {
                LogUtils.i(TAG, "id->" + name + " 无法找到资源，" + e.getMessage());
            }
        }
        return i;
    }

    /**
     * Builds a fresh list on each call. A parse error before the list exists returns null. An
     * error partway, such as a missing "packages" key leaving the array null, returns the entries
     * built so far, possibly none.
     */
    public static List<PackageInfo> getPrefabricatedAppsList() {
        List<PackageInfo> appList = null;
        try {
            JSONObject json = new JSONObject(prefabricatedJson);
            JSONArray appsJsonArray = json.optJSONArray("packages");
            appList = new ArrayList<PackageInfo>();
            // The list keeps the order of the JSON array.
            for (int j = 0; j < appsJsonArray.length(); j++) {
                JSONObject appJson = appsJsonArray.optJSONObject(j);
                PackageInfo appDetails = new PackageInfo();
                // optJSONObject gives null for an entry that is not an object, and that null is
                // handed to setGeneralParams as is.
                appDetails.setGeneralParams(appJson);
                appList.add(appDetails);
            }
        } catch (Exception e) {
            // The stack trace is printed and the method still returns, so callers see null or a
            // shorter list rather than an exception.
            e.printStackTrace();
        }
        return appList;
    }

    //本应用内置各广告位推荐APP的JSON格式数据
    private static String prefabricatedJson = "{\"packages\":[{\"id\":7765,\"packageName\":\"com.eterno\",\"packageType\":2,\"title\":\"NewsHunt : India News | eBooks\"," +
            "\"iconUrl\":\"com_iinmobi_adsdk_app_default_icon_news_hunt\",\"size\":5767168,\"categoryId\":0,\"categoryName\":\"\",\"publishTime\":\"2013-02-04 11:02:46\",\"versionCode\":74," +
            "\"versionName\":\"3.5.0\",\"downloadUrl\":\"http://api.appstore.example/downStat/group1/M01/08/46/oYYBAFQ3h7qAJRBoAFfSpzwetR4445.apk?pid=7765&m=8rzeWcOD_z4kzRkhnMj8jg&t=1426896000\"," +
            "\"downloadCount\":100,\"sign\":\"bd3df198d50f0dafa3c5804d342d3698\",\"rateScore\":8,\"rateNum\":10,\"tagId\":0,\"tagName\":\"\",\"gpUrl\":\"\"},{\"id\":126671,\"packageName\":\"com.coconuttec.teenpatti\"," +
            "\"packageType\":2,\"title\":\"Teen Patti - Lucky Club\",\"iconUrl\":\"com_iinmobi_adsdk_app_default_icon_teen_patti\",\"size\":5557452,\"categoryId\":132,\"categoryName\":\"\",\"publishTime\":\"2013-02-04 11:02:46\"," +
            "\"versionCode\":7,\"versionName\":\"3.5.0\",\"downloadUrl\":\"http://api.appstore.example/downStat/group1/M00/05/94/poYBAFTcBXuAOtfkAFVuGi9VY-U782.apk?pid=126671&m=hQDCfJ-Ml-9lKasFrqyq7A&t=1426896000\"," +
            "\"downloadCount\":100,\"sign\":\"bd3df198d50f0dafa3c5804d342d3698\",\"rateScore\":8,\"rateNum\":10,\"tagId\":0,\"tagName\":\"\",\"gpUrl\":\"\"},{\"id\":119390,\"packageName\":\"com.Write.Pictures.App\"," +
            "\"packageType\":1,\"title\":\"Write on Pictures App\",\"iconUrl\":\"com_iinmobi_adsdk_app_default_icon_write\",\"size\":3774873,\"categoryId\":132,\"categoryName\":\"\",\"publishTime\":\"2013-02-04 11:02:46\"," +
            "\"versionCode\":10000,\"versionName\":\"10000.10\",\"downloadUrl\":\"http://api.appstore.example/downStat/group1/M01/01/56/pIYBAFRh5AuAaeSaADpKTox0WsA277.apk?pid=119390&m=FImGzHjFXepsaWchhgupfA&t=1426896000\"," +
            "\"downloadCount\":100,\"sign\":\"bd3df198d50f0dafa3c5804d342d3698\",\"rateScore\":9,\"rateNum\":10,\"tagId\":1,\"tagName\":\"\",\"gpUrl\":\"\"},{\"id\":121698,\"packageName\":\"com.ninegame.booster\"," +
            "\"packageType\":2,\"title\":\"9Game - Powerful Game Booster\",\"iconUrl\":\"com_iinmobi_adsdk_app_default_icon_nine_games\",\"size\":1992294,\"categoryId\":132,\"categoryName\":\"\"," +
            "\"publishTime\":\"2013-02-04 11:02:46\",\"versionCode\":1067,\"versionName\":\"2.8.1\",\"downloadUrl\":\"http://203.0.113.10:7080/group1/M01/0D/91/pYYBAFUTa32ATeQUAB8k-PyOF2I182.apk?m=2dz0yTauxUCTW8_-0dzXoA&t=1428451200\"," +
            "\"downloadCount\":100,\"sign\":\"bd3df198d50f0dafa3c5804d342d3698\",\"rateScore\":8,\"rateNum\":10,\"tagId\":1,\"tagName\":\"\",\"gpUrl\":\"\"},{\"id\":211,\"packageName\":\"com.SuperPower.SexyGoWallpaper56\",\"packageType\":1," +
            "\"title\":\"Sexy photo(Limit)\",\"iconUrl\":\"com_iinmobi_adsdk_app_default_icon_sexy\",\"size\":3984588,\"categoryId\":132,\"categoryName\":\"\",\"publishTime\":\"2013-02-04 11:02:46\",\"versionCode\":10005,\"versionName\":\"1" +
            ".2\",\"downloadUrl\":\"http://api.appstore.example/downStat/group1/M00/00/50/ooYBAFQSYD-Aa50dAD0Dcswq2cU397.apk?pid=8268&m=PUa7ByeCuKDc9xleYijmdg&t=1426896000\",\"downloadCount\":100,\"sign\":\"bd3df198d50f0dafa3c5804d342d3698\"," +
            "\"rateScore\":8,\"rateNum\":10,\"tagId\":0,\"tagName\":\"\",\"gpUrl\":\"\"}]}";
}
