/*
 * Confirmation dialog for deleting one gallery item. onCreate inflates pfalert_delete and wires
 * both buttons to this dialog. On Yes, the stored position goes to the gallery activity's
 * deleteImage. Every click ends by dismissing the dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class DeleteConfirmDialog extends Dialog implements android.view.View.OnClickListener {

    final PFAndroidCustomGalleryActivity galleryActivity;
    public Activity ownerActivity;
    public Button yesButton;
    public Button noButton;
    /**
     * List position captured when the dialog was built; it does not change if the list changes
     * while the dialog is open.
     */
    public int itemPosition;


    public DeleteConfirmDialog(PFAndroidCustomGalleryActivity activity, Activity owner, int position) {
        super(owner);
        galleryActivity = activity;
        this.ownerActivity = owner;
        this.itemPosition = position;
    }

    @Override
    public final void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_yes:
                galleryActivity.deleteImage(itemPosition);
                break;
            case R.id.btn_no:
                this.dismiss();
                break;
            default:
                break;
        }

        // Dismissing after the switch closes the dialog on any click, including Yes after
        // deleteImage returns.
        this.dismiss();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pfalert_delete);
        // The buttons only exist once setContentView has inflated the layout, so lookup and wiring
        // must follow it.
        this.yesButton = (Button)this.findViewById(R.id.btn_yes);
        this.noButton = (Button)this.findViewById(R.id.btn_no);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
    }
}
