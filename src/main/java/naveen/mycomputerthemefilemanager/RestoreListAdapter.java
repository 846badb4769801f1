/*
 * Adapter that shows one row per backed-up app, taking the name from restoredApps and the icon
 * from selectedApps at the same position; rows reuse inflated views through a ViewHolder kept in
 * the view's tag.
 */
package naveen.mycomputerthemefilemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

///////////////////////////////////////////////////////////////////////////
///////////////// ************************************ ///////////////////////
///////////////////// Backed-up App List Adapter //////////////////////////
///////////////// ************************************ ///////////////////////
///////////////////////////////////////////////////////////////////////////

 final class RestoreListAdapter extends BaseAdapter {

    final BKRestoreActivity activity;
    private LayoutInflater inflater;

    public RestoreListAdapter(BKRestoreActivity _activity) {
        this.activity = _activity;
        inflater = LayoutInflater.from(activity);

    }

    @Override
    public int getCount() {
        // Equal to restoredApps.size() in every case, including 0.
        return activity.restoredApps.size() != 0 ? activity.restoredApps.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or stable id; clicks are resolved by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row view is inflated only when no recycled one is offered; otherwise its holder
        // supplies the two child views without another findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.bkapp_row, null);
            holder = new ViewHolder(this);
            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.appIcon);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.appName);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The drawable can be null when its icon file could not be decoded, which leaves the image
        // empty.
        holder.iconView.setImageDrawable(activity.selectedApps.get(position));
        holder.nameView.setText(activity.restoredApps.get(position));
        return convertView;
    }

}
