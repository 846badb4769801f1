/*
 * Supplies a list view's rows from the activity's appList, one row per AppItem showing its icon
 * and app name. Rows are recycled: a new row is inflated only when the list view passes no old
 * view. An AppRowHolder kept as the view tag caches the row's two child views, so later calls skip
 * findViewById. Rows read appList directly by position, because getItem always returns null and
 * getItemId always returns 0.
 */
package naveen.mycomputerthemefilemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class AppListAdapter extends BaseAdapter
{

    final BKBackUpActivity activity;
    private LayoutInflater inflater;

    public AppListAdapter(BKBackUpActivity bkbackupactivity)
    {
        super();
        activity = bkbackupactivity;
        inflater = LayoutInflater.from(bkbackupactivity);
    }

    @Override
    public final int getCount()
    {
        int i;
        // A null appList gives zero rows instead of throwing.
        if(activity.appList != null)
            i = activity.appList.size();
        else
            i = 0;
        return i;
    }

    @Override
    public final Object getItem(int i)
    {
        return null;
    }

    @Override
    public final long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1;
        AppRowHolder approwholder;
        if(view == null)
        {
            view1 = inflater.inflate(R.layout.bkapp_row, null);
            approwholder = new AppRowHolder(this);
            approwholder.icon = (ImageView)view1.findViewById(R.id.appIcon);
            approwholder.name = (TextView)view1.findViewById(R.id.appName);
            view1.setTag(approwholder);
        } else
        {
            approwholder = (AppRowHolder)view.getTag();
            view1 = view;
        }
        // Position i must stay below appList.size(), so the list must not shrink without a
        // notifyDataSetChanged call.
        approwholder.icon.setImageDrawable(((AppItem)activity.appList.get(i)).icon);
        approwholder.name.setText(((AppItem)activity.appList.get(i)).appName);
        return view1;
    }
}
