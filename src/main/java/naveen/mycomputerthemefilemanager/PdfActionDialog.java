/*
 * Dialog with no title, shown for one PDF path from the list, with two buttons. The yes button
 * passes the path to PFPdfListActivity.openPdf. The no button sends the file to a chooser as a
 * content uri built by FileProvider. Every branch ends by dismissing the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class PdfActionDialog extends Dialog implements View.OnClickListener {
    public Button confirmButton;
    public Button shareButton;
    final PFPdfListActivity pdfListActivity;
    /**
     * File path of the selected entry, taken from the list activity's pdfPaths.
     */
    String pdfPath;
    public Activity hostActivity;

    public PdfActionDialog(PFPdfListActivity pdfListActivity, Activity hostActivity, String pdfPath) {
        super(hostActivity);
        this.pdfListActivity = pdfListActivity;
        this.hostActivity = hostActivity;
        this.pdfPath = pdfPath;
    }

    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                PFPdfListActivity.openPdf(this.pdfListActivity, this.pdfPath);
                dismiss();
                break;
            case R.id.btn_no:
                String path = this.pdfPath;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                // The wildcard type lets any app that accepts a stream appear in the chooser.
                shareIntent.setType("*/*");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                // The authority must match a provider declared in the manifest. getUriForFile
                // throws IllegalArgumentException for an unknown authority or for a file outside
                // the provider's configured paths.
                shareIntent.putExtra("android.intent.extra.STREAM", android.support.v4.content.FileProvider.getUriForFile(this.pdfListActivity, "com.example.mycomputerthemefilemanager.provider", new java.io.File(path)));
                // Gives the receiving app temporary read access to the uri.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.pdfListActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                dismiss();
                break;
            // Any other view id only closes the dialog.
            default:
                dismiss();
        }
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pdf_dialog);
        this.confirmButton = ((Button) findViewById(R.id.btn_yes));
        this.shareButton = ((Button) findViewById(R.id.btn_no));
        this.confirmButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
    }
}
