/*
 * Opens a confirm dialog when an app row is tapped, asking by name whether to back up that app.
 * The OK button gets a BackupConfirmClickListener holding this dialog and the tapped position,
 * which does the copy. Cancel only closes the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

final class BackupItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final BKBackUpActivity activity;

    BackupItemClickListener(BKBackUpActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.bkcustomdialoglayout);
        TextView textview = (TextView)d.findViewById(R.id.dialogbody);
        Button b1 = (Button)d.findViewById(R.id.dialogok);
        Button b2 = (Button)d.findViewById(R.id.dialogcancel);
        StringBuilder stringbuilder = new StringBuilder("Do you want to Backup ");
        // Position i indexes appList directly, since the adapter's getItem returns null.
        AppItem appitem = (AppItem)activity.appList.get(i);
        textview.setText(stringbuilder.append(appitem.appName).toString());
        b1.setOnClickListener(new BackupConfirmClickListener(this, d, i));
        b2.setOnClickListener(new DialogCancelClickListener(this, d));
        d.show();
    }
}
