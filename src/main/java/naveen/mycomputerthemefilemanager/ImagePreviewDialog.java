/*
 * Dialog that offers to crop the selected image. Yes starts PFMyCropActivity with the gallery's
 * selectedPath as the "path" extra and finishes the gallery. No hands selectedBitmap to
 * saveImage. onCreate wires both layout buttons to this dialog, and every click dismisses it.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class ImagePreviewDialog extends Dialog implements android.view.View.OnClickListener {


    final PFAndroidCustomGalleryActivity galleryActivity;
    public Activity ownerActivity;
    public Button yesButton;
    public Button noButton;

    public ImagePreviewDialog(PFAndroidCustomGalleryActivity activity, Activity owner) {
        super(owner);
        galleryActivity = activity;
        this.ownerActivity = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_yes:
                Intent intent = new Intent(v.getContext(), PFMyCropActivity.class);
                intent.putExtra("path", galleryActivity.selectedPath);
                // The crop activity is started before the gallery finishes, so the crop screen is
                // what remains. selectedPath must already be set when Yes is pressed.
                galleryActivity.startActivity(intent);
                galleryActivity.finish();
                break;
            case R.id.btn_no:
                try {
                    // Any exception from saveImage is printed and swallowed, so the dialog
                    // still closes.
                    galleryActivity.saveImage(galleryActivity.selectedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        this.dismiss();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pfalert_crop);
        // findViewById finds these buttons only after pfalert_crop is set, so the wiring must
        // follow setContentView.
        this.yesButton = (Button)this.findViewById(R.id.btn_yes);
        this.noButton = (Button)this.findViewById(R.id.btn_no);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
    }
}
