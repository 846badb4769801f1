/*
 * Settings screen for the spoken-time alarm. Two toggle buttons restore their checked state from
 * this activity's private preferences ("isChecked" and "isChecked1") and report changes to
 * SpeakTimeCheckedListener and DayTimeCheckedListener. An image button is handled by
 * SpeakIntervalClickListener. The screen keeps an STAlarmManagerBroadcastReceiver instance in
 * alarmReceiver. A banner ad is loaded into the root layout, and an interstitial is requested at
 * creation and shown on Back if it has loaded.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class STCustomsettings extends Activity {

    ImageButton settingsButton;
    Toast toast;
    STAlarmManagerBroadcastReceiver alarmReceiver;
    ToggleButton firstToggle = null;
    ToggleButton secondToggle;

    AdView adView;
    InterstitialAd interstitialAd = null;
    /**
     * Same value as the default "myclick" that STAlarmManagerBroadcastReceiver reads, which it
     * maps to the 15-minute interval.
     */
    public static String defaultMode = "A";

    int counter;

    /**
     * Inflates stcustom_toast, with the custom_toast_layout_id view as the parent argument, and
     * puts text into its TextView. It then shows a long toast with that view. Each call stores a
     * new Toast in settings.toast.
     */
    static void showCustomToast(STCustomsettings settings, CharSequence text) {
        View layout = settings.getLayoutInflater()
                .inflate(R.layout.stcustom_toast, (ViewGroup) settings.findViewById(R.id.custom_toast_layout_id));
        TextView toastText = (TextView) layout.findViewById(R.id.text);
        settings.toast = new Toast(settings.getApplicationContext());
        if (settings.toast == null) {
            toastText.setText(text);
            settings.toast.setDuration(Toast.LENGTH_LONG);
            settings.toast.setView(layout);
            settings.toast.show();
        } else {
            toastText.setText(text);
            settings.toast.setDuration(Toast.LENGTH_LONG);
            settings.toast.setView(layout);
            settings.toast.show();
            settings.toast.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stactivity_customsettings);

        // Create a banner ad. The ad size and ad unit ID must be set before calling
        // loadAd.
        adView = new AdView(this);

        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);

        // Set the adListener
        adView.setAdListener(new BannerAdListener3(this));

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, layoutParams);

        // Initiate a generic request to load it with an ad.

        AdExtrasBuilder adBuilder2 = null;
        Bundle extras2 = null;

        adBuilder2 = new AdExtrasBuilder();
        extras2 = adBuilder2.setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();


        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras2)
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));

        AdExtrasBuilder adBuilder = null;
        Bundle extras = null;

        adBuilder = new AdExtrasBuilder();
        extras = adBuilder.setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();


        AdRequest adRequest2 = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        // Unlike SPSMSCustomAc, the interstitial is requested here at creation, so onKeyDown can
        // show it if loading has finished by then.
        interstitialAd.loadAd(adRequest2);
        interstitialAd.setAdListener(new SettingsAdListener(this, STCustomsettings.this));

        firstToggle = (ToggleButton) findViewById(R.id.checkBox1);
        settingsButton = (ImageButton) findViewById(R.id.button1);
        alarmReceiver = new STAlarmManagerBroadcastReceiver();
        secondToggle = (ToggleButton) findViewById(R.id.checkBox2);

        // getPreferences uses a file private to this activity class, so these keys are separate
        // from the "click" and "Hai" files the receiver reads; both default to unchecked.
        boolean state = Boolean.valueOf(getPreferences(MODE_PRIVATE).getBoolean("isChecked", false));
        boolean state1 = Boolean.valueOf(getPreferences(MODE_PRIVATE).getBoolean("isChecked1", false));
        Log.i("start", String.valueOf(state));
        // The states are set while no change listener is attached yet, so restoring them does not
        // fire the listeners below.
        firstToggle.setChecked(state);
        secondToggle.setChecked(state1);
        firstToggle.setOnCheckedChangeListener(new SpeakTimeCheckedListener(this));
        secondToggle.setOnCheckedChangeListener(new DayTimeCheckedListener(this));

        settingsButton.setOnClickListener(new SpeakIntervalClickListener(this));

    }

    /**
     * On Back, shows the interstitial only if it has finished loading, then finishes. Every key
     * returns false without calling super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (interstitialAd.isLoaded())
                interstitialAd.show();
            finish();
            return false;
        }


        return false;
    }

}
