/*
 * Each construction overwrites one static context that all instances share.
 */
package com.garbevio.vlcamera.support;

import android.content.Context;

public final class ActivityHelper {
    private static Context appContext;
    
    public ActivityHelper(Context context) {
        ActivityHelper.appContext = context;
    }
}
