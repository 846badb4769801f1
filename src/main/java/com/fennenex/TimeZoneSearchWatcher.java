/*
 * Connects the search field to the list adapter's filter, passing the typed text on each edit so
 * the list can narrow as the user types.
 */
package com.fennenex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

// Filters the time zone list as the search text changes
final class TimeZoneSearchWatcher implements TextWatcher {
    final TimeZoneAppActivity activity;

    TimeZoneSearchWatcher(TimeZoneAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Runs after each edit with the raw text, in addition to the lowercased filter request
        // made in onTextChanged.
        activity.adapter.getFilter().filter(s);
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
        // Reads the field itself rather than s, lowercased with the device locale.
        final String searchText = activity.searchInput.getText().toString()
                .toLowerCase(Locale.getDefault());
        activity.adapter.getFilter().filter(searchText);
    }
}
