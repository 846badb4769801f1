/*
 * Plays back a finished recording and lets the user share it. onCreate adds a banner ad at the
 * root layout, then plays the file whose path arrives in the "name" extra, which SrMainActivity3
 * fills with its output path. Playback uses media controls and the toast listeners. share sends
 * the same path to other apps as a content URI through a chooser.
 */
package com.dravelor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileUriExposedException;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import naveen.mycomputerthemefilemanager.R;

public class SrRecordingOP extends AppCompatActivity {
    AdView adView;
    String videoPath = "";
    InterstitialAd interstitialAd = null;
    int tempCounter1 = 0;
    int tempCounter2 = 0;
    int tempCounter3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sractivity_main_op);
        // The banner is built in code rather than in the layout, and NoOpAdListener ignores its
        // events.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdListener(new NoOpAdListener(this));

        ((LinearLayout) findViewById(R.id.rootViewGroup)).addView(this.adView, new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        this.adView.loadAd(new AdRequest.Builder().build());

        Bundle extras = getIntent().getExtras();

        // Without extras nothing plays, and videoPath keeps its empty default.
        if (extras != null) {
            videoPath = extras.getString("name");
            String path = videoPath;
            VideoView videoView = (VideoView) findViewById(R.id.videoView1);
            videoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(Uri.parse(path));
            videoView.start();
            videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
            videoView.setOnErrorListener(new PlaybackErrorListener(this));
        }
    }

    /**
     * Wraps videoPath in a FileProvider content URI and adds the read-grant flag so the chosen app
     * can open it. Any MIME type is offered with an empty recipient list. A
     * FileUriExposedException is swallowed, so nothing is shown in that case.
     */
    public void share(View view) {
        try {
            Intent email = new Intent("android.intent.action.SEND");
            email.setType("*/*");
            email.putExtra("android.intent.extra.EMAIL", new String[]{""});
            email.putExtra("android.intent.extra.SUBJECT", "Share My Screen Recorder");
            email.putExtra("android.intent.extra.STREAM", android.support.v4.content.FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", new File(this.videoPath)));
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(email, "My Creations"));
        } catch (FileUriExposedException unused) {
        }
    }
}
