/*
 * Shows a single-choice "Sort by..." dialog on the Settings activity with five options, and hands
 * each pick to a SortChoiceListener that updates the settings.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class SortDialogClickListener implements View.OnClickListener {
    final Settings settings;

    SortDialogClickListener(Settings settings2) {
        this.settings = settings2;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.settings);
        CharSequence[] charSequenceArr = new CharSequence[]{"None", "Alphabetical", "Type", "Size", "Time"};
        builder.setTitle("Sort by...");
        builder.setIcon(R.drawable.filter);
        // The current sortSetting is the checked item, so the dialog opens with the saved choice
        // marked; the array order must stay in step with the case indexes in SortChoiceListener.
        builder.setSingleChoiceItems(charSequenceArr, this.settings.sortSetting, new SortChoiceListener(this));
        builder.create().show();
    }
}
