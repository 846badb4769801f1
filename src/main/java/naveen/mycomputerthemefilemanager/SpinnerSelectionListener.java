/*
 * Keeps MainActivityT.selectedLanguage in step with a spinner: each selection copies languageNames
 * at the chosen index, and losing the selection keeps the last value.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final MainActivityT activity;

    SpinnerSelectionListener(MainActivityT activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l) {
        // Index i must be a valid position in languageNames, so the spinner's items must line up
        // with that array.
        activity.selectedLanguage = activity.languageNames[i];
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
