/*
 * Refilters the main activity's app list each time the search text changes, using the text of the
 * search field.
 */
package naveen.mycomputerthemefilemanager;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

final class SearchTextWatcher implements TextWatcher {
    final SHMainActivity activity;

    SearchTextWatcher(SHMainActivity sHMainActivity) {
        this.activity = sHMainActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The text is taken from the activity's search field rather than the editable passed in;
        // filter lowercases it again, so the two lowercasings give the same result.
        this.activity.appListAdapter.filter(this.activity.searchInput.getText().toString().toLowerCase(Locale.getDefault()));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
