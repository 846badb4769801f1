/*
 * Turns the speak-time switch into stored flags and alarm scheduling. Each change saves the state
 * twice, requests an interstitial ad, then schedules or cancels alarms and shows a toast. The
 * "send" flag written under "New" is what IntervalOkListener checks before rescheduling after an
 * interval change.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.gms.ads.AdRequest;

final class SpeakTimeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final STCustomsettings settings;

    SpeakTimeCheckedListener(STCustomsettings settings){
        this.settings=settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        Log.i("boolean", String.valueOf(isChecked));
        // getPreferences opens this activity's own private file, which holds "isChecked" apart
        // from the named "New" file that other classes open.
        SharedPreferences sp2 = settings.getPreferences(
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edc2 = sp2.edit();
        edc2.putBoolean("isChecked", isChecked);
        edc2.commit();
        SharedPreferences sp = settings.getSharedPreferences(
                "New", Context.MODE_PRIVATE);
        SharedPreferences.Editor edc = sp.edit();
        edc.putBoolean("send", isChecked);
        edc.commit();
        Context context = settings.getApplicationContext();
        Bundle extras = new AdExtrasBuilder().setIncomeLimit()
                .enableAwesomeSauce().toBundle();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        settings.interstitialAd.loadAd(request);
        // Inside this callback buttonView.isChecked() equals the new isChecked value.
        if (buttonView.isChecked()) {

            // With a null alarmReceiver nothing is scheduled, yet both saved flags already say
            // speak time is on.
            if (settings.alarmReceiver != null) {
                settings.alarmReceiver.scheduleAlarms(context);
                STCustomsettings.showCustomToast(settings, "Speak Time is Activated");
            } else {
                STCustomsettings.showCustomToast(settings, "Speak Time is Null");
            }

        } else {

            STCustomsettings.showCustomToast(settings, "Speak Time is De-Activated");

            // Cancelling uses a static method, so it does not depend on alarmReceiver being set.
            STAlarmManagerBroadcastReceiver.cancelAlarms(context);


        }


    }
}
