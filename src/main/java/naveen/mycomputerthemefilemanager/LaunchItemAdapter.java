/*
 * ArrayAdapter that draws LaunchItem entries as an icon-and-name row from the pfcrop_selector
 * layout and reuses recycled rows.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class LaunchItemAdapter extends ArrayAdapter {
    /**
     * The same list given to the base adapter; entries are read from it directly by position.
     */
    private ArrayList items;
    private LayoutInflater inflater;

    public LaunchItemAdapter(Context context, ArrayList items) {
        // The layout id also goes to the base class, but getView inflates its own rows.
        super(context, R.layout.pfcrop_selector, items);
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is supplied.
        if (convertView == null)
            convertView = this.inflater.inflate(R.layout.pfcrop_selector, null);
        LaunchItem item = (LaunchItem) this.items.get(position);
        // A null entry in the list makes getView return null.
        if (item != null) {
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.label);
            return convertView;
        }
        return null;
    }
}
