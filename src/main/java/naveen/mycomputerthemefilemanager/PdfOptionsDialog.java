/*
 * Two-button dialog that acts on the PDF the user picked in RMPdfListActivity. It reads the file
 * path at the activity's selectedIndex from filePaths. The "no" button hands that path to the
 * activity's email sender, and the "yes" button opens the file in an external PDF viewer. Either
 * button closes the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;

import java.io.File;

public final class PdfOptionsDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Button yesButton, noButton;
    final RMPdfListActivity pdfActivity;

    public PdfOptionsDialog(RMPdfListActivity pdfActivity1, Activity activity) {
        // The dialog is themed and attached to the window of the activity passed in.
        super(activity);
        pdfActivity=pdfActivity1;
        this.activity = activity;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView; after content is added the
        // request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rmalert_dialog1);
        yesButton = (Button) findViewById(R.id.btn_yes);
        noButton = (Button) findViewById(R.id.btn_no);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Sends the currently selected PDF through the activity's own email routine instead of
            // opening it.
            case R.id.btn_no:
                pdfActivity.sendPdfByEmail(pdfActivity.filePaths.get(pdfActivity.selectedIndex).toString());
                break;
            case R.id.btn_yes: {
                String path = pdfActivity.filePaths.get(pdfActivity.selectedIndex).toString();
                Log.v("------", path);
                File file = new File(path);
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(".pdf"));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Wraps the file in a FileProvider content URI. The authority string must match a
                // provider declared by the app, or getUriForFile throws.
                intent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(pdfActivity, "com.example.mycomputerthemefilemanager.provider", file), "application/pdf");
                // Lets the receiving viewer read the content URI even though it does not hold file
                // permissions of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfActivity.startActivity(intent);
                break;
            }
            default:
                break;
        }
        // Runs after every branch, including clicks on unknown ids, so one tap always closes the
        // dialog.
        dismiss();
    }
}
