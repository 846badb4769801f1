/*
 * Handles a shortcut for a silently downloaded app: if the package in the extras is installed it
 * is opened, otherwise the APK at the given path is installed when that file exists. A shortcut
 * event is logged whenever a package name was given, and the activity always finishes at once
 * without showing any screen.
 */
package com.inter.firesdklib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.inter.firesdklib.manager.LogStatManager;
import com.inter.firesdklib.utils.AndroidUtils;

import java.io.File;

public class SilentDownloadShortCutHandlerActivity extends Activity {
	

    public static final String PACKAGE_NAME = "PACKAGE_NAME";
    public static final String APK_PATH = "APK_PATH";
    public static final String APP_NAME = "APP_NAME";
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the package name extra, nothing runs and the activity just finishes.
        if (intent != null && intent.hasExtra(PACKAGE_NAME)) {
            String packageName = intent.getStringExtra(PACKAGE_NAME);
           
            //查询是否安装，安装直接打开
            if(AndroidUtils.isInstalledByPackageName(this, packageName)) {
                AndroidUtils.openAppOther(this, packageName);
            } else {
                String path = intent.getStringExtra(APK_PATH);
                //查询是否存在，存在则安装
                if(!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if(file.exists()) {
                        AndroidUtils.installedApk(this, file);
                    
                    } else {
                        String appName = intent.getStringExtra(APP_NAME);
                        if(TextUtils.isEmpty(appName)) {
                            
                        }
                        
                        
                    }
                }
            }
            // Logged whether the app was opened, installed or neither.
            LogStatManager.createShortcut(packageName);
        }
        finish();
    }
}
