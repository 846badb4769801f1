/*
 * Prompt dialog with no title in which the user enters a name for a PdfCreatorTask. The yes button
 * hides the soft keyboard. If the name is not empty, it starts the task with that name as its
 * single argument and closes; an empty name shows a toast and leaves the dialog open. The no
 * button just closes the dialog. The views are looked up in onCreate, so onClick depends on
 * onCreate having run.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public final class NameEntryDialog extends Dialog implements View.OnClickListener {
    public Button confirmButton;
    public Button cancelButton;
    public EditText nameField;
    /**
     * The gallery activity supplies the input method service and the context for the task and the
     * toast. hostActivity is the context handed to the Dialog superclass.
     */
    final PFAndroidCustomGalleryActivity galleryActivity;
    public Activity hostActivity;

    public NameEntryDialog(PFAndroidCustomGalleryActivity galleryActivity, Activity hostActivity) {
        super(hostActivity);
        this.galleryActivity = galleryActivity;
        this.hostActivity = hostActivity;
    }

    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // The keyboard is hidden only when a view in the dialog has focus. Any failure
                // there is ignored, so it cannot stop the submit.
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) this.galleryActivity.getSystemService("input_method");
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                }
                // Only the exact empty string is rejected; a name made of spaces passes.
                if (!this.nameField.getText().toString().equals("")) {
                    try {
                        String[] names = new String[1];
                        // execute takes varargs, so the name is wrapped in a one-element array.
                        names[0] = ("" + this.nameField.getText().toString());
                        // If creating or starting the task throws, the exception is dropped and
                        // the dialog stays open with no message.
                        new PdfCreatorTask(this.galleryActivity, (byte) 0).execute(names);
                        dismiss();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                Toast.makeText(this.galleryActivity.getApplicationContext(), "Please Enter Name", Toast.LENGTH_LONG).show();
                break;
            case R.id.btn_no:
                dismiss();
        }
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.prompt);
        this.confirmButton = (Button) findViewById(R.id.btn_yes);
        this.cancelButton = (Button) findViewById(R.id.btn_no);
        this.nameField = (EditText) findViewById(R.id.edit);
        this.nameField.setTextColor(Color.WHITE);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }
}
