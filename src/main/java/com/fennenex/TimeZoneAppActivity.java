/*
 * Shows every time zone the runtime knows in a filterable list, each row pairing a readable zone
 * name with the current time there. onCreate wires an empty list into the adapter and attaches the
 * search watcher. onStart then fills it through the adapter, so the adapter has to exist before any
 * items are added.
 */
package com.fennenex;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import naveen.mycomputerthemefilemanager.R;

public class TimeZoneAppActivity extends ListActivity {
    EditText searchInput;
    TimeZoneAdapter adapter = null;
    List<TimeZoneItem> timeZones = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timezonactivity_main);

        // Create our members
        timeZones = new ArrayList<TimeZoneItem>();
        // The adapter starts on this list; onStart fills it through the adapter.
        adapter = new TimeZoneAdapter(this, this, timeZones);
        // Set adapter onto ListView
        setListAdapter(adapter);
        searchInput = (EditText) findViewById(R.id.inputSearch);
        searchInput.addTextChangedListener(new TimeZoneSearchWatcher(this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Load time zones, replacing those of an earlier start
        adapter.clear();
        String[] ids = TimeZone.getAvailableIDs();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy h:mm a");
        // One instant is formatted in every zone, so all rows show the same moment as different
        // local times.
        Date date = new Date();
        for (int i = 0; i < ids.length; ++i) {
            sdf.setTimeZone(TimeZone.getTimeZone(ids[i]));
            String name = ids[i];
            // "Region/City_Name" is shown as "Region, City Name"
            int slash = name.indexOf('/');
            // Only the first slash is replaced: "America/Argentina/Buenos_Aires" becomes "America,
            // Argentina/Buenos Aires", and IDs without a slash, such as "UTC", stay as they are.
            if (-1 != slash) {
                name = (name.substring(0, slash) + ", " + name.substring(slash + 1)).replace("_", " ");
            }
            adapter.add(new TimeZoneItem(name, sdf.format(date)));
        }

    }


}
