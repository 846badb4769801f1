/*
 * Shows every file in the folder named by the "filepath" extra in a four-column RecyclerView grid
 * through ImageListAdapter. It also loads a banner ad and enables up navigation. The folder path
 * is shown as an instruction line above the grid.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import gallery.ImageListAdapter;

public class VideoEditPreviewImageActivity extends AppCompatActivity {


    private AdView adView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoedit_activity_gallery);

        adView = (AdView) findViewById(R.id.adView);
        Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();

        // Build an AdRequest object.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();

        // Load the AdView.
        adView.loadAd(adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        TextView tvInstruction = (TextView) findViewById(R.id.tvInstruction);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Get the folder path passed in the intent
        Intent intent = getIntent();

        String folderPath = intent.getStringExtra("filepath");

        // ArrayList that will hold the file paths of the images
        ArrayList<String> pdfArrayList = new ArrayList<String>();

        File pdfFolder = new File(folderPath);

        tvInstruction.setText("Images stored at path " + folderPath);

        // Every file in the folder is added to the list
        File[] files = pdfFolder.listFiles();
        // There is no filtering: subfolders and non-image files are added too, as absolute paths
        // in listFiles order, which is not sorted.
        for (File file : files) {
            pdfArrayList.add(file.getAbsolutePath());
        }

        // show image file paths in UI
        ImageListAdapter pdfAdapter = new ImageListAdapter(pdfArrayList);


        recyclerView.setAdapter(pdfAdapter);
      }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity, returning to whatever screen is below it rather than to a
        // declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
