/*
 * Shows the files found in a MyResume folder on external storage as a grid, and can e-mail one of
 * them as an attachment. onCreate switches to full screen and adds and loads a banner ad. It then
 * fills the parallel lists filePaths and fileNames through loadPdfFiles and hands the names to a
 * PdfListAdapter for the grid. Taps go to a PdfListItemClickListener built with this activity.
 * sendPdfByEmail takes a file path, wraps it in a content URI and opens a send chooser.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class RMPdfListActivity extends Activity {

    GridView pdfListGrid;

    /**
     * File names in directory-listing order; the grid shows this list, and entry i describes the
     * same file as entry i of filePaths.
     */
    ArrayList fileNames;

    ArrayList filePaths;

    File[] files;

    int selectedIndex;

    AdView adView;

    private InterstitialAd interstitialAd = null;

    int exitCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.rmpdflist);

        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener3(this));
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, params);
        // Step 1 - Create an AdRequest to request an ad.
        // Step 2 - Add a Bundle to the AD request, that will contain the data for our adapter.
        Bundle adData = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        // Step 3 - create an AdExtra Bundle for our Adapter, and add it to the AdRequest, using addNetworkExtras.
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, adData).build();
        // Step 4 - Load the ad.
        adView.loadAd(request);
        // Both lists must exist before loadPdfFiles runs, since it appends to them directly.
        filePaths = new ArrayList();
        fileNames = new ArrayList();
        pdfListGrid = (GridView) findViewById(R.id.pdflistgrid);

        loadPdfFiles();
        // The adapter is built after loading, so the grid starts with whatever names were found.
        pdfListGrid.setAdapter(new PdfListAdapter(this, fileNames));
        if (fileNames.size() == 0)
            Toast.makeText(getApplicationContext(), "No PDF Files Available", Toast.LENGTH_LONG).show();

        pdfListGrid.setOnItemClickListener(new PdfListItemClickListener(this));
    }

    private void loadPdfFiles() {

        File myFileDir = new File(Environment.getExternalStorageDirectory(), "MyResume");
        // If the folder is missing or is not a directory, both lists stay empty and the empty-list
        // toast appears.
        if (myFileDir.isDirectory()) {

            files = myFileDir.listFiles();


            // Every entry is added, including subfolders and files of any extension, in the order
            // listFiles returns them.
            for (int i = 0; i < files.length; i++) {

                try {
                    filePaths.add(files[i].getAbsolutePath());
                    fileNames.add(files[i].getName());
                } catch (Exception e) {
                    // A failure here is logged with the entry's name and index, and the loop moves
                    // on, so one bad entry does not stop the rest.
                    Log.v("=====", files[i].getName() + "=" + i);
                }
            }
        }

    }

    // Opens an e-mail chooser with the given file attached
    void sendPdfByEmail(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_EMAIL,
                    "https://play.google.com/store/search?q=" + getPackageName());
            intent.putExtra(Intent.EXTRA_SUBJECT, "Please Find My Resume");
            intent.putExtra(Intent.EXTRA_TEXT, "Thanks");
            File file = new File(path);
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(".pdf"));
            // FileProvider turns the path into a content URI under this authority. It throws if
            // that authority or the file's folder is not set up for the provider, and the
            // exception lands in the catch below.
            intent.putExtra(Intent.EXTRA_STREAM, android.support.v4.content.FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Send Email"));
        } catch (Exception e) {
            Log.e("RMPdfListActivity", "Unable to send PDF", e);
            Toast.makeText(getApplicationContext(), "Unable to send e-mail", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back records 12 in exitCode and closes the screen; false is returned for every key,
            // so none is reported as consumed.
            exitCode = 12;
            finish();


        }
        return false;
    }
}
