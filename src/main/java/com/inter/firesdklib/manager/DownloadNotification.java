package com.inter.firesdklib.manager;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 下载通知
 */
public class DownloadNotification {

    private static DownloadNotification mInstance;
    private NotificationManager mNotificationManager;

    private DownloadNotification(Context context) {
        mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized DownloadNotification getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownloadNotification(context);
        }
        return mInstance;
    }

    public void removeNotification(int id) {
        mNotificationManager.cancel(id);
    }
}
