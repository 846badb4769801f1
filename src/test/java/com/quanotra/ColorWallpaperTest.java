package com.quanotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* Tool 31's live wallpaper: offered to the wallpaper chooser, paints the colour saved in prefs "rgb". */
@RunWith(RobolectricTestRunner.class)
public class ColorWallpaperTest {

    @Test
    public void wallpaperIsOfferedAndFollowsTheSavedColour() {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(
                new Intent("android.service.wallpaper.WallpaperService").setPackage(context.getPackageName()), 0);
        boolean offered = false;
        for (ResolveInfo info : found) {
            offered |= SampleLiveWallpaperService.class.getName().equals(info.serviceInfo.name);
        }
        assertTrue(offered);

        context.getSharedPreferences("rgb", 0).edit().putInt("r", 10).putInt("g", 20).putInt("b", 30).commit();
        SampleLiveWallpaperService service = Robolectric.setupService(SampleLiveWallpaperService.class);
        ColorWallpaperEngine engine = (ColorWallpaperEngine) service.onCreateEngine();
        assertEquals(10, engine.red);
        assertEquals(20, engine.green);
        assertEquals(30, engine.blue);

        context.getSharedPreferences("rgb", 0).edit().putInt("r", 200).putInt("g", 100).putInt("b", 50).commit();
        assertEquals(200, engine.red);
        assertEquals(100, engine.green);
        assertEquals(50, engine.blue);
    }
}
