/*
 * Applies the sort option picked in the "Sort by..." dialog to the Settings activity reached
 * through the SortDialogClickListener. For indexes 0 to 4 it stores the index as sortSetting,
 * marks sortChanged and writes the value into resultIntent under "SORT". Any other index leaves
 * everything unchanged. Nothing here dismisses the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class SortChoiceListener implements DialogInterface.OnClickListener {
    final SortDialogClickListener sortMenu;

    SortChoiceListener(SortDialogClickListener sortDialogClickListener) {
        this.sortMenu = sortDialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index follows the item order set in SortDialogClickListener: 0 None, 1 Alphabetical,
        // 2 Type, 3 Size, 4 Time. For example, tapping "Size" gives i = 3, so sortSetting becomes
        // 3 and "SORT" carries 3.
        switch (i) {
            case 0:
                this.sortMenu.settings.sortSetting = 0;
                // The flag and the extra are both updated on every pick, even when the same option
                // is chosen again.
                this.sortMenu.settings.sortChanged = true;
                this.sortMenu.settings.resultIntent.putExtra("SORT", this.sortMenu.settings.sortSetting);
                return;
            case 1:
                this.sortMenu.settings.sortSetting = 1;
                this.sortMenu.settings.sortChanged = true;
                this.sortMenu.settings.resultIntent.putExtra("SORT", this.sortMenu.settings.sortSetting);
                return;
            case 2:
                this.sortMenu.settings.sortSetting = 2;
                this.sortMenu.settings.sortChanged = true;
                this.sortMenu.settings.resultIntent.putExtra("SORT", this.sortMenu.settings.sortSetting);
                return;
            case 3:
                this.sortMenu.settings.sortSetting = 3;
                this.sortMenu.settings.sortChanged = true;
                this.sortMenu.settings.resultIntent.putExtra("SORT", this.sortMenu.settings.sortSetting);
                return;
            case 4:
                this.sortMenu.settings.sortSetting = 4;
                this.sortMenu.settings.sortChanged = true;
                this.sortMenu.settings.resultIntent.putExtra("SORT", this.sortMenu.settings.sortSetting);
                return;
            default:
                return;
        }
    }
}
