/*
 * Base activity that registers itself as the application's current activity on resume and
 * unregisters on pause and destroy.
 */
package com.garbevio.vlcamera.custom;

import android.app.Activity;
import android.os.Bundle;

public class CameraBaseActivity extends Activity {

    protected BaseApplication app;

    /**
     * Clears only while this activity is still the registered one, so a late pause or destroy does
     * not erase another activity that resumed in between.
     */
    private void clearCurrentActivity() {
        Activity currentActivity = app.getCurrentActivity();
        if (currentActivity != null && currentActivity.equals(this)) {
            app.setCurrentActivity(null);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application object to be a BaseApplication, otherwise this cast throws
        // ClassCastException.
        this.app = (BaseApplication)this.getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        clearCurrentActivity();
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        clearCurrentActivity();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.app.setCurrentActivity(this);
    }
}
