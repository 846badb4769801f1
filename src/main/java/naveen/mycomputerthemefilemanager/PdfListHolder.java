/*
 * Row holder for PdfListAdapter2 that keeps the row's text view and a reference to the adapter
 * that owns it.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.TextView;

public final class PdfListHolder {
    TextView nameView;
    final PdfListAdapter2 owner;

    public PdfListHolder(PdfListAdapter2 adapter) {
        this.owner = adapter;
    }
}
