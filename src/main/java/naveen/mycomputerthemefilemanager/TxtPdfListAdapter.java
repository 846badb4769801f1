/*
 * Backs a list of text file names. Each row shows the same text icon with the name at that
 * position. The count comes from the name list. The item is just the boxed position, and the id
 * equals the position.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class TxtPdfListAdapter
  extends BaseAdapter
{
  Context context;
  ArrayList<String> fileNames = new ArrayList();
  private LayoutInflater inflater = null;

  public TxtPdfListAdapter(TxtPdfListActivity paramTxtPdfListActivity, ArrayList<String> paramArrayList)
  {
    // A null list fails here, since its size is read before anything else.
    Log.v("Custom", "" + paramArrayList.size());
    this.context = paramTxtPdfListActivity;
    this.fileNames = paramArrayList;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
  }

  public final int getCount()
  {
    return this.fileNames.size();
  }

  public final Object getItem(int paramInt)
  {
    // This returns the position, not the name, so callers must look the name up in fileNames
    // themselves.
    return Integer.valueOf(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
	
    // convertView is ignored, and each call inflates a new row with a new holder that is not kept
    // as the view's tag.
    PdfListViewHolder2 holder = new PdfListViewHolder2(this);

    // The row is inflated with no parent, so the root attributes of its layout are not applied to
    // the list.
    View view = inflater.inflate(R.layout.gfpdflist_item, null);
    holder.label = ((TextView)view.findViewById(R.id.pdflistText));
    holder.icon = ((ImageView)view.findViewById(R.id.pdflistImage));
    holder.icon.setBackgroundResource(R.drawable.txticon);
    holder.label.setText((CharSequence)this.fileNames.get(position));
    return view;
  }
}
