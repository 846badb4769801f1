/*
 * Opens the PDF picked in the saved-resume dialog. It maps the tapped index to the name array
 * captured when the dialog was built, wraps that file in MyResume as a FileProvider content URI
 * and starts a view intent with read access granted. Any failure, such as no app being able to
 * show PDFs, is logged and reported with a toast.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

final class OpenPdfListener implements DialogInterface.OnClickListener
{
    // ====================================== Objects =================================================
    // declaring a parent class object to associate with the activity class
    final ShowPdfListListener parent;
    final String[] fileNames;
    // ======================================== Constructor ===========================================
    OpenPdfListener(ShowPdfListListener listener,String[] pdfnames) {
        parent = listener;
        fileNames = pdfnames;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try {

            String selectedFile = fileNames[which];
            Intent intent = new Intent();

            File file = new File(Environment.getExternalStorageDirectory().toString() + "/MyResume/" + selectedFile);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority; the catch below turns that into the toast.
            Uri uri = android.support.v4.content.FileProvider.getUriForFile(parent.activity.getActivity(), "com.example.mycomputerthemefilemanager.provider", file);
            // The flag lets the receiving viewer read the content URI without any storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");
            parent.activity.startActivity(intent);
            Toast.makeText(parent.activity.getActivity(), fileNames[which], Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(parent.activity.getActivity(), "Unable to open PDF", Toast.LENGTH_LONG).show();
        }
    }
}
