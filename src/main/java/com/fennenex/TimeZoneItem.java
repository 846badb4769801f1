/*
 * Plain holder for one list row: a display name and a preformatted time string.
 */
package com.fennenex;

public final class TimeZoneItem {
    public String name;     // time zone name
    public String time;     // formatted current time in this zone

    public TimeZoneItem(String name, String time) {
        this.name = name;
        this.time = time;
    }

    // The search filter matches the typed text against this.
    @Override
    public String toString() {
        return name;
    }
}
