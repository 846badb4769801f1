/*
 * Lists every entry of a Recordings folder on external storage and opens the tapped one in
 * SrRecordingOP. onCreate first checks that storage is mounted and creates the folder if it is
 * absent. It then fills parallel path and name arrays from the folder's contents, lays out the
 * screen with a banner ad, and hands the path array to ThumbnailAdapter. onListItemClick later
 * reads the path back from that adapter by position.
 */
package com.dravelor;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import naveen.mycomputerthemefilemanager.R;

@SuppressWarnings("unused")
public class SrAndroidThumbnailList extends ListActivity {

    private File[] files;
    AdView adView;

    File recordingsDir;
    /**
     * Starts empty so that, when storage is not mounted and recordingsDir stays null, the adapter
     * still gets a zero-length array and shows an empty list.
     */
    String[] filePaths = {};
    String[] fileNames;
    String [] sampleVideoUrls = new String[] {
            "/sdcard/Video/Android 2.0 Official Video_low.mp4",
            "/sdcard/Video/Android 2.2 Official Video_low.mp4",
            "/sdcard/Video/Android 2.3 Official Video_low.mp4",
            "/sdcard/Video/Android 3.0 Preview_low.mp4",
            "/sdcard/Video/Android Demo_low.mp4",
            "/sdcard/Video/Android in Spaaaaaace!.mp4",
            "/sdcard/Video/Android in Spaaaaaace!_low.mp4",
            "/sdcard/Video/What is an Android phone-_low.mp4",
    };
    InterstitialAd interstitialAd = null;

    int counter = 0;
    int secondCounter = 0;
    int thirdCounter = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            recordingsDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Recordings");
            // mkdirs also creates any missing parent folders; the isDirectory check below covers
            // the case where creation failed.
            if(!recordingsDir.exists()){
                recordingsDir.mkdirs();
            }
        }


        if(recordingsDir != null && recordingsDir.isDirectory())
        {
            files = recordingsDir.listFiles();
            // Both arrays are sized to the listing, so index b in filePaths and fileNames refers
            // to the same file.
            filePaths= new String[files.length];
            fileNames= new String[files.length];

            try {
                // An empty folder only shows a notice; setup carries on and the list has no rows.
                if(files.length == 0){
                    Toast.makeText(getApplicationContext(), "Album Empty", Toast.LENGTH_LONG).show();
                }
            } catch (Exception localException) { }

            for(int b = 0; b < files.length; b++)
            {
                filePaths[b] = files[b].getAbsolutePath();
                fileNames[b] = files[b].getName();
            }


        }

        setContentView(R.layout.srrecord_activity_recording_list);

        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdListener(new NoOpAdListener(this));
        LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.rootViewGroup);
        // Width -1 is MATCH_PARENT, so the banner spans the root layout and is appended after the
        // inflated content.
        RelativeLayout.LayoutParams localObject = new RelativeLayout.LayoutParams(-1,  android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);

        localLinearLayout.addView(this.adView, localObject);
        this.adView.loadAd(new AdRequest.Builder().build());


        setListAdapter(new ThumbnailAdapter(this, this, filePaths));
    }


    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {


        // The cast requires the adapter to return each row's item as a String; here that is the
        // absolute path passed in through filePaths.
        String id2= (String)l.getAdapter().getItem(position);

        Intent i = new Intent(this, SrRecordingOP.class);
        // The same path goes out under both keys, so SrRecordingOP receives identical id and name
        // extras.
        i.putExtra("id", id2);
        i.putExtra("name", id2);
        startActivity(i);




    }
}
