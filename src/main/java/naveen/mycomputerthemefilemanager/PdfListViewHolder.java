package naveen.mycomputerthemefilemanager;

import android.widget.TextView;

public final class PdfListViewHolder
{
    // ===================================== Objects ==================================================
    // group holder is declared as a text view
    TextView textView;
    final PdfListAdapter adapter;

    // ==================================== Constructor ===============================================
    /**
     *
     * Constructor used to create instance for my holder class
     */

    public PdfListViewHolder(PdfListAdapter pdfListAdapter) {
        adapter = pdfListAdapter;
    }
}
