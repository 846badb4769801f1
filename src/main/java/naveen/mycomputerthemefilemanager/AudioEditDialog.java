package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

// The name prompt of the audio editor: saves the merged videos (dialogMode 1) or the video with
// the chosen audio over it under the typed name.
public final class AudioEditDialog extends Dialog implements View.OnClickListener
{
    public Button yesButton;
    public Button noButton;
    public EditText nameEdit;
    public TextView titleView;
    final AudioEditMainActivity mainActivity;
    public Activity hostActivity;

    public AudioEditDialog(AudioEditMainActivity mainActivity, Activity context) {
        super(context);
        this.mainActivity = mainActivity;
        this.hostActivity = context;
    }

    public final void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_yes: {
            View focus = this.getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) this.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            if (!(this.nameEdit.getText().toString().equals(""))) {
                this.mainActivity.saveEdit(this.nameEdit.getText().toString());
                this.dismiss();
            } else {
                Toast.makeText(this.mainActivity.getApplicationContext(), "Please Enter Name", Toast.LENGTH_LONG).show();
            }
            break;
        }
        case R.id.btn_no: {
            this.dismiss();
            break;
        }
        }
    }

    protected final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.videoedit_enter_nameprompt);
        this.yesButton = (Button) this.findViewById(R.id.btn_yes);
        this.noButton = (Button) this.findViewById(R.id.btn_no);
        this.nameEdit = (EditText) this.findViewById(R.id.edit);
        this.titleView = (TextView) this.findViewById(R.id.mediatitle);
        this.titleView.setText(this.mainActivity.dialogMode == 1 ? "Merge Video file name" : "Audio Video file name");
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
    }
}
