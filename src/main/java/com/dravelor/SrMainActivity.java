/*
 * Serves as the recorder's entry screen. It adds a banner ad, asks for storage and audio
 * permissions, and wires three buttons to listeners that start the floating service, open settings
 * and open the recordings list. It also stops any running SrFServicemovable at launch.
 * permissionGranted is the flag that hasPermissions, onRequestPermissionsResult and
 * onActivityResult each update.
 */
package com.dravelor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import naveen.mycomputerthemefilemanager.R;

public class SrMainActivity extends AppCompatActivity {

    private Button settingsButton;
    private Button toggleButton;
    private Button recordsButton;

    AdView adView;

    boolean permissionGranted = false;
    InterstitialAd interstitialAd = null;

    int counter = 0;
    int secondCounter = 0;
    int thirdCounter = 0;

    String[] permissions= new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Collects only the permissions not yet granted, requests just those under code 444 and
     * returns false. It returns true without prompting when nothing is missing. The user's answer
     * arrives later in onRequestPermissionsResult.
     */
    private boolean hasPermissions(){
        int res;
        List<String> permis = new ArrayList<String>();

        for (String perms : permissions){
            res = ContextCompat.checkSelfPermission(this, perms);
            if (!(res == PackageManager.PERMISSION_GRANTED)){
                permis.add(perms);
            }
        }

        if (!permis.isEmpty()){
            ActivityCompat.requestPermissions(this, permis.toArray(new String[permis.size()]), 444);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults){
        if(requestCode==444){
            // An empty grantResults, as when the request is interrupted, leaves permissionGranted
            // unchanged.
            if(grantResults.length>0){
                String disp = "";
                // The flag ends true only if nothing was denied. With results GRANTED then DENIED,
                // it is set true at index 0 and false at index 1. With DENIED then GRANTED, disp
                // is no longer empty, so index 1 cannot set it back to true.
                for(int i = 0; i < permissions.length; i++){
                    String per = permissions[i];
                    if(grantResults[i]==PackageManager.PERMISSION_DENIED){
                        disp+="\n" + per;
                        permissionGranted = false;
                    }
                    if(disp.equals("")){
                        try {

                            permissionGranted =true;
                        }catch (Exception er){}
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 carries the screen cast answer, and the toggle button's focusability
            // follows it.
            case 1:
                if (resultCode != RESULT_OK) {
                    Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
                    permissionGranted = false;

                    toggleButton.setFocusable(false);
                    return;
                }


                permissionGranted = true;

                toggleButton.setFocusable(true);

                return;

            default:
                Log.e("SrMainActivity", "Unknown request code: " + requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sractivity_main);

        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdListener(new NoOpAdListener(this));
        LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams localObject = new RelativeLayout.LayoutParams(-1,  android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);

        localLinearLayout.addView(this.adView, localObject);
        this.adView.loadAd(new AdRequest.Builder().build());


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // From Android M on, permissions are granted at run time, so the flag starts true only
            // when every listed permission is already held; earlier versions grant them at
            // install.
            permissionGranted = hasPermissions();
        }
        else
        {
            permissionGranted = true;
        }



        toggleButton = (Button) findViewById(R.id.toggle);
        toggleButton.setOnClickListener(new StartServiceClickListener(this));

        settingsButton =  (Button) findViewById(R.id.settings);
        settingsButton.setOnClickListener(new OpenSettingsClickListener(this));

        recordsButton =  (Button) findViewById(R.id.records);
        recordsButton.setOnClickListener(new OpenThumbnailListClickListener(this));



        try {
            // Launching this screen removes any floating overlay left from an earlier session;
            // stopService just returns false when the service is not running.
            stopService(new Intent(this, SrFServicemovable.class));
        }catch (Exception er){}


    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
