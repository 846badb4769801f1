/*
 * Works like ImagePreviewDialog, but the crop path comes from the gallery's cropFile. Yes starts
 * PFMyCropActivity with cropFile's path as the "path" extra and finishes the gallery. No passes
 * selectedBitmap to saveImage. It uses the same pfalert_crop layout, wires both buttons in
 * onCreate and dismisses on every click.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class PhotoChooserDialog extends Dialog implements android.view.View.OnClickListener {

    final PFAndroidCustomGalleryActivity galleryActivity;
    public Activity ownerActivity;
    public Button yesButton;
    public Button noButton;
    public PhotoChooserDialog(PFAndroidCustomGalleryActivity activity, Activity owner) {
        super(owner);
        this.galleryActivity = activity;
        this.ownerActivity = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_yes:
                Intent intent = new Intent(v.getContext(), PFMyCropActivity.class);
                // cropFile must be non-null here; getPath returns the path as the File was built,
                // without resolving it.
                intent.putExtra("path", this.galleryActivity.cropFile.getPath());
                this.galleryActivity.startActivity(intent);
                this.galleryActivity.finish();
                break;
            case R.id.btn_no:
                try {
                    // Errors from saveImage are printed and swallowed, so the dismiss below
                    // still runs.
                    this.galleryActivity.saveImage(this.galleryActivity.selectedBitmap);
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
        // The buttons exist only after the layout is set above, so the lookups and listener wiring
        // must come after setContentView.
        this.yesButton = (Button)this.findViewById(R.id.btn_yes);
        this.noButton = (Button)this.findViewById(R.id.btn_no);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
    }
}
