/*
 * Adapter that shows one pdflist_item text row for each name in the given list. A position serves
 * as both the item object and the id.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class PdfListAdapter2 extends BaseAdapter {
    private LayoutInflater inflater = null;
    ArrayList names = new ArrayList();
    Context context;

    public PdfListAdapter2(PFPdfListActivity activity, ArrayList names) {
        // The size is logged before the fields are set, so a null list fails here, during
        // construction.
        Log.v("Custom", "" + names.size());
        this.context = activity;
        this.names = names;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return this.names.size();
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and creates a new holder; neither convertView nor the
        // holder is reused.
        PdfListHolder holder = new PdfListHolder(this);
        View itemView = inflater.inflate(R.layout.pdflist_item, null);
        holder.nameView = ((TextView) itemView.findViewById(R.id.pdflistText));
        // Entries must be CharSequence values such as String, or the cast fails when the row is
        // drawn.
        holder.nameView.setText((CharSequence) this.names.get(position));
        return itemView;
    }
}
