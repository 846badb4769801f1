/*
 * Holds one file list row's icon and label, which TxtPdfListAdapter.getView fills, and keeps a
 * reference to that adapter.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

public final class PdfListViewHolder2
{
  ImageView icon;
  TextView label;
  final TxtPdfListAdapter adapter;

  public PdfListViewHolder2(TxtPdfListAdapter paramTxtPdfListAdapter)
  {
    this.adapter = paramTxtPdfListAdapter;
  }
}
