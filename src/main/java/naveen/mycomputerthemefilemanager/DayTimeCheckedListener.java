/*
 * Handles the day-time switch. Each change writes the new state to two preference stores, requests
 * an interstitial ad with the sample extras, and shows a toast saying whether the mode is on or
 * off.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.gms.ads.AdRequest;

final class DayTimeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final STCustomsettings settings;

    DayTimeCheckedListener(STCustomsettings settings){
        this.settings=settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.i("boolean", String.valueOf(isChecked));

        Log.i("boolean", String.valueOf(isChecked));

        // The same flag is saved twice: as "isChecked1" in this activity's private preferences and
        // as "sound" in the shared "Hai" file.
        SharedPreferences sp = settings.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor edc = sp.edit();
        edc.putBoolean("isChecked1", isChecked);
        // commit writes synchronously, so each value is stored before the next step runs.
        edc.commit();
        SharedPreferences sp1 = settings.getSharedPreferences("Hai", Context.MODE_PRIVATE);
        SharedPreferences.Editor edc1 = sp1.edit();
        edc1.putBoolean("sound", isChecked);
        edc1.commit();
        // This chain gives awesome_sauce=true and income=100000, which reach SampleAdapter through
        // the ad request.
        Bundle extras = new AdExtrasBuilder().setIncomeLimit()
                .enableAwesomeSauce().toBundle();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        settings.interstitialAd.loadAd(request);

        // The try covers only the toasts, so a failure there is printed and the saved flags stay
        // as written.
        try {
            // This reads the switch's current state, which equals isChecked at this point.
            if (buttonView.isChecked()) {
                STCustomsettings.showCustomToast(settings, "Day Time Mode Activated");

            } else {

                STCustomsettings.showCustomToast(settings, "Day time Mode De-Activated");

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
