package com.quanotra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekColorToolTest {
    @Test
    public void seekBarsTintPreviewAndButtonSavesAndOpensChooser() {
        SeekColorActivity a = Robolectric.buildActivity(SeekColorActivity.class, new Intent()).setup().get();
        a.redSeekBar.setProgress(10);
        a.greenSeekBar.setProgress(20);
        a.blueSeekBar.setProgress(30);
        assertEquals(Color.rgb(10, 20, 30), ((ColorDrawable) a.previewLayout.getBackground()).getColor());
        SharedPreferences p = a.getSharedPreferences("rgb", 0);
        assertEquals(30, p.getInt("b", 0));
        a.colorPicker.setColor(Color.rgb(0, 255, 0));
        a.findViewById(naveen.mycomputerthemefilemanager.R.id.button).performClick();
        assertEquals(255, p.getInt("g", 0));
        assertEquals(0, p.getInt("r", -1));
        assertEquals(Color.rgb(0, 255, 0), a.titleView.getCurrentTextColor());
        Intent i = shadowOf(a).getNextStartedActivity();
        android.content.ComponentName c = i.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(SampleLiveWallpaperService.class.getName(), c.getClassName());
        assertEquals(a.getPackageName(), c.getPackageName());
    }
}
