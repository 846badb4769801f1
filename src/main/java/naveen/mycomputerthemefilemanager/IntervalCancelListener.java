/*
 * Cancel button of the speak-interval dialog. It only closes the dialog and writes nothing, but a
 * mode already set by tapping a row stays in STCustomsettings.defaultMode.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class IntervalCancelListener implements DialogInterface.OnClickListener {

    final SpeakIntervalClickListener parent;

    IntervalCancelListener(SpeakIntervalClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
