/*
 * Stores the label of the newly checked radio button on the main activity whenever the selection
 * in the group changes.
 */
package naveen.mycomputerthemefilemanager;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    final SHMainActivity activity;

    RadioSelectionListener(SHMainActivity sHMainActivity) {
        this.activity = sHMainActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id is looked up inside the group, and the button's visible text is what gets
        // stored, not the id.
        this.activity.selectedOption = ((RadioButton) radioGroup.findViewById(i)).getText().toString();
    }
}
