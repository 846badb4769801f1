/*
 * Shows the new file-name prefix as the summary of the prefix entry in SrSettingsActivity.
 * Returning true lets the new value be saved.
 */
package com.dravelor;

import android.preference.Preference;

final class PrefixChangeListener implements Preference.OnPreferenceChangeListener {
    final SrSettingsActivity activity;
    PrefixChangeListener(final SrSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        this.activity.prefixPreference.setSummary(newValue.toString());
        return true;
    }
}
