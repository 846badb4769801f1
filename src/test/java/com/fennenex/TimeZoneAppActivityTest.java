package com.fennenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.TimeZone;

import naveen.mycomputerthemefilemanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneAppActivityTest {

    @Test
    public void listsEveryZoneOnceAndFiltersByTheTypedText() {
        ActivityController<TimeZoneAppActivity> controller =
                Robolectric.buildActivity(TimeZoneAppActivity.class).setup();
        TimeZoneAppActivity activity = controller.get();
        ListView list = activity.getListView();
        int zones = TimeZone.getAvailableIDs().length;
        assertEquals(zones, list.getAdapter().getCount());

        controller.pause().stop().restart().start().resume();
        assertEquals(zones, list.getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.inputSearch)).setText("paris");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        list.measure(0, 0);
        list.layout(0, 0, 320, 470);
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.timezone_name);
        assertEquals("Europe, Paris", name.getText().toString());
        TextView time = (TextView) list.getChildAt(0).findViewById(R.id.timezone_time);
        assertTrue(time.getText().toString().matches("\\w{3}, \\w{3} \\d+, \\d{4} \\d+:\\d\\d [AP]M"));
    }
}
