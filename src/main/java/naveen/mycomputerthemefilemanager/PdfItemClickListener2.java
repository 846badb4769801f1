/*
 * List click handler that opens a PdfActionDialog for the path at the tapped position in pdfPaths.
 * List positions must line up with that list's indices.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

final class PdfItemClickListener2 implements AdapterView.OnItemClickListener {
    final PFPdfListActivity activity;

    PdfItemClickListener2(PFPdfListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView ad, View v, int i, long l) {
        (new PdfActionDialog(activity, activity, (String) this.activity.pdfPaths.get(i))).show();
    }
}
