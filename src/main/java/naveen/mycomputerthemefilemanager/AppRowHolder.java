/*
 * Caches one list row's icon and name views; AppListAdapter stores it as the row's tag.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

final class AppRowHolder
{

    ImageView icon;
    TextView name;
    final AppListAdapter adapter;

    AppRowHolder(AppListAdapter applistadapter)
    {
        adapter = applistadapter;
    }
}
