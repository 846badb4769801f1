/*
 * Shows the recording preferences that SrMainActivity3 reads (size, delay, frame rate, audio and
 * file prefix) and keeps each entry's summary in step with its stored value. onCreate writes the
 * first summaries from SharedPreferences, using the same defaults as SrMainActivity3, and
 * registers this activity as a change listener until onDestroy. onSharedPreferenceChanged then
 * rewrites the summary for whichever known key changed, and the prefix entry also has
 * PrefixChangeListener.
 */
package com.dravelor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import naveen.mycomputerthemefilemanager.R;

public class SrSettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * Package-private so PrefixChangeListener can set its summary.
     */
    Preference prefixPreference;
    private ListPreference sizePreference;
    private ListPreference delayPreference;
    private ListPreference frameRatePreference;
    private ListPreference audioPreference;

    private void updateSizeSummary(String size) {
        sizePreference.setSummary(("Recording Screen Resolution: " + size));
    }

    private void updateDelaySummary(String delay) {
        delayPreference.setSummary(("Recording Delay: " + delay + " Sec"));
    }

    private void updateFrameRateSummary(String framerate) {
        frameRatePreference.setSummary(("Frame Rate: " + framerate + " Fps"));
    }

    /**
     * Audio is stored as a code: "0" shows Enable and "1" Disable, matching SrMainActivity3, which
     * records the microphone only for "0". Any other value leaves the text empty.
     */
    private void updateAudioSummary(String audio) {
        String audioText = "";
        if (audio.equals("0")) {
            audioText = "Enable";
        } else if (audio.equals("1")) {
            audioText = "Disable";
        }
        audioPreference.setSummary(("Record Audio: " + audioText));
    }

    private void updatePrefixSummary(String filename) {
        prefixPreference.setSummary(("Prefix Record File Name: " + filename));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.sr_setting);
        SharedPreferences prefrs = PreferenceManager.getDefaultSharedPreferences(this);
        // Must stay paired with the unregister call in onDestroy. The default shared preferences
        // are shared process-wide and would otherwise keep calling into this finished activity.
        prefrs.registerOnSharedPreferenceChangeListener(this);
        sizePreference = (ListPreference) findPreference("size");
        delayPreference = (ListPreference) findPreference("delay");
        frameRatePreference = (ListPreference) findPreference("framerate");
        audioPreference = (ListPreference) findPreference("audio");

        updateDelaySummary(prefrs.getString("delay", "3"));
        updateSizeSummary(prefrs.getString("size", "1280x720"));
        updateFrameRateSummary(prefrs.getString("framerate", "30"));
        updateAudioSummary(prefrs.getString("audio", "0"));

        // Unlike the other entries, prefix is not cast to ListPreference, so any Preference type
        // works for it.
        prefixPreference = getPreferenceManager().findPreference("prefix");
        updatePrefixSummary(prefrs.getString("prefix", "MyScreenCapture"));
        // PrefixChangeListener runs before the value is saved and sets the bare text. Once the
        // value is stored, onSharedPreferenceChanged replaces it with the labelled summary.
        prefixPreference.setOnPreferenceChangeListener(new PrefixChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if ((keyCode == 4) && (event.getRepeatCount() == 0)) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        if (key.equals("size")) {
            updateSizeSummary(sizePreference.getValue());
        } else if (key.equals("delay")) {
            updateDelaySummary(delayPreference.getValue());
        } else if (key.equals("framerate")) {
            updateFrameRateSummary(frameRatePreference.getValue());
        } else if (key.equals("audio")) {
            updateAudioSummary(audioPreference.getValue());
        } else if (key.equals("prefix")) {
            updatePrefixSummary(prefs.getString(key, "MyScreenCapture"));
        }
    }
}
