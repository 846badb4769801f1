/*
 * On a tap in the PDF list, stores the tapped row in the activity's selectedIndex and then opens
 * PdfOptionsDialog, which reads that index to pick the file.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

final class PdfListItemClickListener implements AdapterView.OnItemClickListener {

    final RMPdfListActivity activity;

    PdfListItemClickListener(RMPdfListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex=position;
        PdfOptionsDialog dialog=new PdfOptionsDialog(activity,activity);
        dialog.show();
    }
}
