/*
 * Photo Cube LWP (tool 33): the settings screen of the app's live wallpaper (KissWallpaper, prefs
 * cube2settings). The user picks a photo from the gallery; it is copied into the app's files, stored as the
 * wallpaper's image (pathsownkiss, set_background) and the live-wallpaper chooser opens for KissWallpaper.
 */
package com.cube;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import naveen.mycomputerthemefilemanager.KissWallpaper;
import naveen.mycomputerthemefilemanager.R;

public class MainActivity extends Activity {
    static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cube_main);
        findViewById(R.id.cube_pick).setOnClickListener(new PickPhotoClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File photo = new File(getFilesDir(), "cube_background.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(photo)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Could not read the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences("cube2settings", 0).edit();
        editor.putString("set_background", "paths");
        editor.putString("pathsownkiss", photo.getAbsolutePath());
        editor.commit();

        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(getPackageName(), KissWallpaper.class.getCanonicalName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        }
    }
}
