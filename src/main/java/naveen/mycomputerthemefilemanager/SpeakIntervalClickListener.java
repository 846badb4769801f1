/*
 * Opens the speak-interval picker. Each click requests a new interstitial ad, then shows a
 * four-option single-choice dialog wired to the choice, OK and cancel listeners. The preselected
 * row is the index IntervalOkListener saved. Those listeners reach the activity through this
 * object's settings field.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class SpeakIntervalClickListener implements View.OnClickListener {
    final STCustomsettings settings;

    SpeakIntervalClickListener(STCustomsettings settings){
        this.settings=settings;
    }

    @Override
    public void onClick(View v) {

        Bundle extras = new AdExtrasBuilder().setIncomeLimit()
                .enableAwesomeSauce().toBundle();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        // loadAd only starts loading in the background, so the dialog is built without waiting for
        // the ad.
        settings.interstitialAd.loadAd(request);




        // These exact literals matter because IntervalChoiceListener compares against them by
        // reference.
        final CharSequence[] items = {
                "Every 15 Mins", "Every Half-Hour",
                "Every Hour", "Every 2Hours"};

        AlertDialog.Builder builder = new AlertDialog.Builder(
                settings);
        builder.setTitle("Select Interval");
        SharedPreferences sp = settings
                .getSharedPreferences(
                        "click", Context.MODE_PRIVATE);
        // Defaults to 0, the 15-minute row, until an interval has been saved. The value is also
        // kept in settings.counter.
        settings.counter = sp.getInt("indval", 0);

        builder.setSingleChoiceItems(items, settings.counter,
                new IntervalChoiceListener(SpeakIntervalClickListener.this,items));

        builder.setPositiveButton("Ok", new IntervalOkListener(SpeakIntervalClickListener.this));

        builder.setNegativeButton("Cancel",new IntervalCancelListener(SpeakIntervalClickListener.this));

        builder.show();

    }
}
