/*
 * On every tab switch, calls the activity's static resetTabBackgrounds on its TabHost, so tab
 * backgrounds are reset after each selection.
 */
package naveen.mycomputerthemefilemanager;

final class BackupTabChangeListener
    implements android.widget.TabHost.OnTabChangeListener
{

    final BKAppBackupActivity activity;

    BackupTabChangeListener(BKAppBackupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String s)
    {
        BKAppBackupActivity.resetTabBackgrounds(activity.getTabHost());
    }
}
