/*
 * Lists the entry names in the MyResume folder of external storage in a dialog and hands the
 * chosen name to OpenPdfListener, which opens it from the same folder. The names array is built
 * once per click, and the same array feeds both the dialog items and the listener, so positions
 * line up.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class ShowPdfListListener implements View.OnClickListener
{
    // ====================================== Objects =================================================
    // declaring a parent class object to associate with the activity class
    final ResumeFragment activity;

    // ======================================== Constructor ===========================================
    ShowPdfListListener(ResumeFragment resumeFragment) {
        activity = resumeFragment;
    }

    @Override
    public void onClick(View v) {

        List<String> fileNames = new ArrayList();

        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/MyResume/");
        // Entries keep the order listFiles returns, which is not sorted, and nothing is filtered,
        // so subfolders and non-PDF files appear too.
        File[] listOfFiles =  folder.listFiles();

        // the folder does not exist until the first resume is created
        if (listOfFiles != null)
        {
            for (int i = 0; i < listOfFiles.length; i++)
            {
                fileNames.add(listOfFiles[i].getName());
            }
        }

        String[] pdfNames = fileNames.toArray(new String[fileNames.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity.getActivity());
        builder.setTitle("My Resume");
        // Passing the very array shown in the dialog lets the tapped index select the matching
        // name; an empty array shows a dialog with only the title.
        builder.setItems(pdfNames,new OpenPdfListener(this, pdfNames));
        builder.create().show();


    }
}
