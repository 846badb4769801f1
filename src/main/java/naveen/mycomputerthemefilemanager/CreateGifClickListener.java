package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

/*
 * The GIF frames screen's "create" button: asks for a name (layout prompt), then writes all frames
 * as GifScaner/<name>.gif and, once it is written, clears the frames folder, as the PDF scanner does
 * with its pages.
 */
final class CreateGifClickListener implements View.OnClickListener {
    final GfAndroidCustomGalleryActivity activity;
    Dialog dialog;
    EditText nameField;

    CreateGifClickListener(GfAndroidCustomGalleryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                String name = nameField.getText().toString();
                if (name.equals("")) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter Name", Toast.LENGTH_LONG).show();
                    return;
                }
                dialog.dismiss();
                if (GfAndroidCustomGalleryActivity.saveGif(activity, name))
                    GfAndroidCustomGalleryActivity.deleteAllImages(activity);
                break;
            case R.id.btn_no:
                dialog.dismiss();
                break;
            default:
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.prompt);
                nameField = (EditText) dialog.findViewById(R.id.edit);
                dialog.findViewById(R.id.btn_yes).setOnClickListener(this);
                dialog.findViewById(R.id.btn_no).setOnClickListener(this);
                dialog.show();
        }
    }
}
