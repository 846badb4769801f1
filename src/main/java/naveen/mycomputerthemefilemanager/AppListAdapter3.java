/*
 * Adapts a list of AppInfo entries for a list view, showing each entry's name and icon through a
 * row holder. It keeps two lists: the caller's list, which is displayed and rewritten in place by
 * filter, and a private copy of the full set made at construction. Calling filter with a query
 * rebuilds the displayed list from that copy and refreshes the view.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppListAdapter3 extends BaseAdapter {
    /**
     * The caller's list object itself, not a copy, so filter changes the caller's list too.
     */
    private List items = null;
    /**
     * A snapshot of the full list taken in the constructor; entries added to the caller's list
     * later are not in it and are lost on the next filter.
     */
    private ArrayList allItems;
    Context context;
    LayoutInflater inflater;

    public AppListAdapter3(Context context, List list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(this.context);
        this.allItems = new ArrayList();
        this.allItems.addAll(list);
    }

    /**
     * Matching is a case-insensitive substring test in the default locale: for example, the query
     * "Cal" becomes "cal" and keeps "Calculator" and "Recall".
     */
    public final void filter(String str) {
        String lowerCase = str.toLowerCase(Locale.getDefault());
        this.items.clear();
        // An empty query restores every entry from the snapshot.
        if (lowerCase.length() == 0) {
            this.items.addAll(this.allItems);
        } else {
            Iterator<AppInfo> it = ((ArrayList<AppInfo>) this.allItems).iterator();
            while (it.hasNext()) {
                AppInfo next = it.next();
                if (next.name.toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                    this.items.add(next);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return (AppInfo) this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is just the position, so it changes whenever filtering reorders the list.
        return (long) i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        AppRowHolder2 appRowHolder2;
        // A new row is inflated only when no recycled view is given; its child views are cached in
        // a tag so recycled rows skip findViewById.
        if (view == null) {
            appRowHolder2 = new AppRowHolder2(this);
            view = this.inflater.inflate(R.layout.shapp_row, (ViewGroup) null);
            appRowHolder2.nameView = (TextView) view.findViewById(R.id.appName);
            appRowHolder2.iconView = (ImageView) view.findViewById(R.id.appIcon);
            view.setTag(appRowHolder2);
        } else {
            appRowHolder2 = (AppRowHolder2) view.getTag();
        }
        // Row views are reused, so both the name and the icon are set on every call to clear old
        // values.
        appRowHolder2.nameView.setText(((AppInfo) this.items.get(i)).name);
        appRowHolder2.iconView.setBackgroundDrawable(((AppInfo) this.items.get(i)).icon);
        return view;
    }
}
