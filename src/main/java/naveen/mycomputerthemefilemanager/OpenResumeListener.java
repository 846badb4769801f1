package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Declaration tab "Open" of the resume with photo: lists MyResume and opens the one picked.
final class OpenResumeListener implements View.OnClickListener, DialogInterface.OnClickListener
{
    final ResumeFragment2 fragment;
    String[] pdfNames;

    OpenResumeListener(ResumeFragment2 resumeFragment2) {
        fragment = resumeFragment2;
    }

    @Override
    public void onClick(View v) {

        List<String> fileNames = new ArrayList<String>();
        File[] listOfFiles = new File(Environment.getExternalStorageDirectory().toString() + "/MyResume/").listFiles();
        if (listOfFiles != null)
        {
            for (int i = 0; i < listOfFiles.length; i++)
            {
                fileNames.add(listOfFiles[i].getName());
            }
        }
        pdfNames = fileNames.toArray(new String[fileNames.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle("My Resume");
        builder.setItems(pdfNames, this);
        builder.create().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        fragment.viewPdf(Environment.getExternalStorageDirectory().toString() + "/MyResume/" + pdfNames[which]);
    }
}
