/*
 * Receives the user's answer to the screen capture request and, when it is granted, starts
 * recording through the static state held by SrFServicemovable. A result with request code 1000
 * and RESULT_OK gets a MediaProjection, registers its callback, builds the virtual display over
 * the recorder's surface and starts the recorder. Back navigation stops that service instead.
 */
package com.dravelor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import naveen.mycomputerthemefilemanager.R;

public class SrFOpenActivity extends Activity {

    public static Activity instance;

    int requestCode=1000;

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for other request codes return early and leave the recording state untouched.
        if (requestCode != this.requestCode) {
            return;
        }
        if (resultCode != RESULT_OK)
        {
            Toast.makeText(this, "Screen Cast Permission Denied", Toast.LENGTH_SHORT).show();
            SrFServicemovable.isRecording = false;
            SrFServicemovable.resetState();
            return;
        }

        SrFServicemovable.projectionCallback = new ServiceProjectionCallback();
        SrFServicemovable.mediaProjection=SrFServicemovable.projectionManager.getMediaProjection(resultCode, data);
        SrFServicemovable.mediaProjection.registerCallback(SrFServicemovable.projectionCallback, null);

        // The virtual display is built before start() so that the recorder's input surface is
        // already being fed. isRecording is set only after start, which lets the service's
        // onDestroy call stop() on a started recorder.
        SrFServicemovable.virtualDisplay=SrFServicemovable.createVirtualDisplay();
        SrFServicemovable.mediaRecorder.start();
        SrFServicemovable.isRecording = true;
        SrFServicemovable.resetState();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SrFServicemovable.stopCount++;

        stopService(new Intent(this, SrFServicemovable.class));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.srfmainlock);

        instance = SrFOpenActivity.this;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
