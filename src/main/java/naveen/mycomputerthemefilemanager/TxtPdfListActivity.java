/*
 * Lists the files of a fixed folder on external storage in a grid. onCreate creates the two lists,
 * loadFiles fills them in step so that a file's path and name share one index, and the adapter
 * shows the names. The item click listener receives this activity, through which it can reach
 * pathList for the same index.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

public class TxtPdfListActivity extends Activity {
    File[] files;

    ArrayList pathList;
    ArrayList nameList;
    GridView gridView;

    /**
     * Leaves both lists empty when the folder is missing or listFiles returns null; entries follow
     * listFiles order, which is not sorted.
     */
    private void loadFiles() {

        File f = new File(Environment.getExternalStorageDirectory(), "ForU Text Files");
        if (f.isDirectory()) {
            files = f.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                try {
                    pathList.add(files[i].getAbsolutePath());
                    nameList.add(files[i].getName());
                } catch (Exception e) {
                    Log.v("=====", files[i].getName() + "=" + i);
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfpdflist);
        // The lists must exist before loadFiles runs, because it only adds to them.
        pathList = new ArrayList();
        nameList = new ArrayList();
        gridView = (GridView) this.findViewById(R.id.pdflistgrid);
        loadFiles();
        TxtPdfListAdapter pdfAdapter = new TxtPdfListAdapter(this, nameList);

        gridView.setAdapter(pdfAdapter);

        gridView.setOnItemClickListener(new TxtPdfItemClickListener(this));

    }

}
