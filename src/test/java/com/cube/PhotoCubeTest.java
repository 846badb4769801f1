package com.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;

import naveen.mycomputerthemefilemanager.KissWallpaper;
import naveen.mycomputerthemefilemanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoCubeTest {

    @Test
    public void pickedPhotoBecomesTheLiveWallpapersImage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.cube_pick).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = {1, 2, 3, 4, 5};
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(bytes));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        SharedPreferences prefs = activity.getSharedPreferences("cube2settings", 0);
        assertEquals("paths", prefs.getString("set_background", ""));
        File stored = new File(prefs.getString("pathsownkiss", ""));
        assertEquals(bytes.length, stored.length());
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName wallpaper = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(KissWallpaper.class.getName(), wallpaper.getClassName());

        shadow.clearNextStartedActivities();
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(shadow.getNextStartedActivity() == null);
    }
}
