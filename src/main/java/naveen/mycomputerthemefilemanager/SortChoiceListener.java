package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class SortChoiceListener implements DialogInterface.OnClickListener {
    final SortDialogClickListener sortMenu;

    SortChoiceListener(SortDialogClickListener sortDialogClickListener) {
        this.sortMenu = sortDialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.sortMenu.settings.sortMode = 0;
                Settings.access$1900(this.sortMenu.settings);
                this.sortMenu.settings.intent.putExtra("SORT", this.sortMenu.settings.sortMode);
                return;
            case 1:
                this.sortMenu.settings.sortMode = 1;
                Settings.access$1900(this.sortMenu.settings);
                this.sortMenu.settings.intent.putExtra("SORT", this.sortMenu.settings.sortMode);
                return;
            case 2:
                this.sortMenu.settings.sortMode = 2;
                Settings.access$1900(this.sortMenu.settings);
                this.sortMenu.settings.intent.putExtra("SORT", this.sortMenu.settings.sortMode);
                return;
            case 3:
                this.sortMenu.settings.sortMode = 3;
                Settings.access$1900(this.sortMenu.settings);
                this.sortMenu.settings.intent.putExtra("SORT", this.sortMenu.settings.sortMode);
                return;
            case 4:
                this.sortMenu.settings.sortMode = 4;
                Settings.access$1900(this.sortMenu.settings);
                this.sortMenu.settings.intent.putExtra("SORT", this.sortMenu.settings.sortMode);
                return;
            default:
                return;
        }
    }
}
