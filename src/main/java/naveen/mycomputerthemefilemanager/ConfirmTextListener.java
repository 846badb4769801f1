package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.garbevio.vlcamera.imaging.BitmapWrapper;

/**
 * Confirms text entry: it stores the typed text in the activity's static defaultText, snapshots
 * the styled preview label as a bitmap, adds that bitmap as a new item on the edit image view,
 * then closes the dialog.
 */
final class ConfirmTextListener implements View.OnClickListener {
    final TCRGestureImageActivity activity;
    final EditText text;
    final Dialog myCustomDialog;

    ConfirmTextListener(TCRGestureImageActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.text = editText;
        this.myCustomDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TCRGestureImageActivity.defaultText = this.text.getText().toString();
        // Render the preview label into a bitmap and place it on the edited image
        this.activity.colorLabel.buildDrawingCache(true);
        // The cache is switched on only around the read below and switched off once the bitmap has
        // been prepared.
        this.activity.colorLabel.setDrawingCacheEnabled(true);
        Bitmap b = TCRGestureImageActivity.prepareTextBitmap(this.activity.colorLabel.getDrawingCache(true));
        this.activity.colorLabel.setDrawingCacheEnabled(false);
        // Re-enables the edit image view so the newly added text item can be handled there.
        this.activity.editImageView.setEnabled(true);
        BitmapWrapper warapBitmap = new BitmapWrapper(b);
        this.activity.getEditImageView().addItem(warapBitmap);
        // Forces a redraw so the added item shows at once.
        this.activity.getEditImageView().invalidate();
        Log.v("ok", "" + TCRGestureImageActivity.defaultText);
        this.myCustomDialog.dismiss();
    }
}
