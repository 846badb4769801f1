package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class PdfListAdapter extends BaseAdapter
{
    // ========================================= Objects ==============================================

    // Layout inflater is declared to inflate xml files to views
    private LayoutInflater inflater=null;

    // context is declared to fetch system details
    Context context;

    // this array list is used to store group items
    ArrayList items=new ArrayList();

    // ========================================= Constructor ==========================================

    // initializing class parameters in constructor
    public PdfListAdapter(RMPdfListActivity activity, ArrayList itemsList)
    {
        Log.v("Custom", ""+itemsList.size());
        this.context=activity;
        items = itemsList;

        inflater = (LayoutInflater)context.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
    }

    // ============================================== Object methods ==================================

    // declared to return total count of items in the group
    public int getCount() {
        return items.size();
    }

    // declared to return an item in a group for a specific group view
    public Object getItem(int position) {
        return position;
    }

    // declared to return id of the item in the dialog
    public long getItemId(int position) {
        return position;
    }

    // method is declared to return a copy of view objects of a rmpdflist_item file
    public View getView(int position, View convertView, ViewGroup parent) {

        // creating a new object of view holder class to store each view in it
        PdfListViewHolder holder=new PdfListViewHolder(this);

        // creating a view for the list row by inflating rmpdflist_item xml file
        View rowView = inflater.inflate(R.layout.rmpdflist_item, null);

        // text view object is linked to a view to display the name of the pdf file
        holder.textView =(TextView)rowView.findViewById(R.id.pdflistText);
        holder.textView.setText((CharSequence)items.get(position));

        return rowView;
    }

}
