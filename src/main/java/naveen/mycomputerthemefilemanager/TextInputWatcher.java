package naveen.mycomputerthemefilemanager;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mirrors an edit field into the activity's preview label after every change, so the label keeps
 * showing the current text.
 */
final class TextInputWatcher implements TextWatcher {
    final TCRGestureImageActivity activity;
    final EditText text;

    TextInputWatcher(TCRGestureImageActivity activity, EditText editText) {
        this.activity = activity;
        this.text = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads from the field given at construction, not from the s argument.
        this.activity.colorLabel.setText(this.text.getText().toString());
    }
}
