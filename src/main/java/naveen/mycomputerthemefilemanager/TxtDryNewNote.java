/*
 * Screen for writing or editing a text note. onCreate inflates the layout, creates an interstitial
 * ad, and reads the "edit" and "dbsend" intent extras into static fields that other classes can
 * read. In edit mode it fills the ruled editor with the static savedText. It then hands this
 * activity to the save, clear, share and delete listener classes, which do the button work.
 * Pressing back loads an interstitial request and finishes the activity at once.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TxtDryNewNote extends Activity {
    TxtDryNewNote$LineEditText bodyEditor;
    SharedPreferences prefs;
    /**
     * Static, so the value read from the intent stays visible to other classes and later
     * instances; the value 1 makes onCreate load savedText into the editor.
     */
    public static int editMode;
    /**
     * This class only reads it, in onCreate when editMode is 1, so it holds whatever was last
     * assigned elsewhere.
     */
    public static String savedText;
    public static String dbSendName;
    TextView instructionView;
    LinearLayout editLayout, newLayout;
    InterstitialAd interstitialAd = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        int screenSize = context.getResources().getConfiguration().screenLayout;

        int screenSize2 = context.getResources().getConfiguration().screenLayout;

        setContentView(R.layout.txtdrynote_edit);

        // Created here but only given a request in onKeyDown; its listener receives this activity
        // both as the activity and as its context.
        interstitialAd = new InterstitialAd(TxtDryNewNote.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new TxtDryNewAdListener(this, TxtDryNewNote.this));

        bodyEditor = (TxtDryNewNote$LineEditText) this
                .findViewById(R.id.body);

        editLayout = (LinearLayout) this.findViewById(R.id.editlayout);
        newLayout = (LinearLayout) this.findViewById(R.id.newlayout);
        instructionView = (TextView) findViewById(R.id.textView1);

        editLayout.setVisibility(View.INVISIBLE);
        newLayout.setVisibility(View.VISIBLE);
        instructionView.setVisibility(View.INVISIBLE);
        bodyEditor.setVisibility(View.VISIBLE);



        // getExtras returns null when the intent has none, and the catch then leaves both static
        // fields at their previous values; a missing "edit" key reads as 0.
        try {
            Bundle extras = getIntent().getExtras();
            editMode = extras.getInt("edit");
            dbSendName = extras.getString("dbsend");
        } catch (Exception e) {
        }
        Button mCommitButton = (Button) this.findViewById(R.id.save);
        Button mClearButton = (Button) this.findViewById(R.id.clear);
        Button mShareButton = (Button) this.findViewById(R.id.share);
        Button mDeleteButton = (Button) this.findViewById(R.id.delete);
        prefs = getSharedPreferences("colour", MODE_PRIVATE);
        prefs = getSharedPreferences("backGround", MODE_PRIVATE);
        int bg = prefs.getInt("bg", 0);

        bodyEditor.setBackgroundResource(R.drawable.n8);
        bodyEditor.setLinkTextColor(Color.RED);


        // Only value 1 fills the editor with savedText; any other value leaves a blank note with
        // the same visibility settings.
        if (editMode == 1) {

            editLayout.setVisibility(View.INVISIBLE);
            newLayout.setVisibility(View.VISIBLE);
            instructionView.setVisibility(View.INVISIBLE);
            bodyEditor.setVisibility(View.VISIBLE);

            bodyEditor.setText(savedText);

        }

        // Each listener is handed this activity so it can reach the editor and the layouts.
        mCommitButton.setOnClickListener(new TxtDryNewNamePromptListener(TxtDryNewNote.this));


        mClearButton.setOnClickListener(new TxtDryNewClearListener(TxtDryNewNote.this));

        mShareButton.setOnClickListener(new ShareClickListener4(TxtDryNewNote.this));

        mDeleteButton.setOnClickListener(new TxtDryNewDeleteListener(TxtDryNewNote.this));


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Builds a request with the same network extras the other screens use, starts loading
            // the interstitial and finishes right away; false is returned for every key, so none
            // is reported as handled.
            case KeyEvent.KEYCODE_BACK:

                Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

                // Build an AdRequest object.
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(SampleAdapter.class, extras)
                        .build();

                // Load the InterstitialAd.
                interstitialAd.loadAd(adRequest);
                finish();
                return false;
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
