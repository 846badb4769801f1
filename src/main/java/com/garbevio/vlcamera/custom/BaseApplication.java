/*
 * Application subclass holding the activity that last registered itself, which CameraBaseActivity
 * sets on resume and clears on pause or destroy.
 */
package com.garbevio.vlcamera.custom;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

public class BaseApplication extends Application {
    private Activity currentActivity = null;
    private Bitmap bitmap = null;
    
    public final Activity getCurrentActivity(){
        return this.currentActivity;
    }

    public final void setCurrentActivity(Activity currentActivity){
        this.currentActivity = currentActivity;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
