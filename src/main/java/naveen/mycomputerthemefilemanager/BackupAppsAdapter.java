package naveen.mycomputerthemefilemanager;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// ApplicationBackup's grid of downloaded apps (AppListAdapter2 is the file manager's)
final class BackupAppsAdapter extends ArrayAdapter {
    final ApplicationBackup backup;

    BackupAppsAdapter(ApplicationBackup backup, byte unused) {
        super(backup, R.layout.tablerunning, backup.apps);
        this.backup = backup;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ApplicationInfo ai = (ApplicationInfo) backup.apps.get(position);
        if (view == null) {
            view = backup.getLayoutInflater().inflate(R.layout.tablerunning, null);
        }
        TextView title = (TextView) view.findViewById(R.id.top_view);
        TextView subtitle = (TextView) view.findViewById(R.id.bottom_view);
        title.setText(ai.loadLabel(backup.packageManager));
        title.setTextColor(backup.textColor);
        subtitle.setText(ai.packageName);
        subtitle.setTextColor(backup.textColor);
        ((ImageView) view.findViewById(R.id.row_image)).setImageDrawable(ai.loadIcon(backup.packageManager));
        return view;
    }
}
