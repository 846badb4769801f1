/*
 * Index 0 opens a ColorPickerDialog that starts from the current backgroundColor. Any other index
 * launches a gallery pick, whose result returns to the activity with request code 12.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

final class GlowBackgroundItemListener implements DialogInterface.OnClickListener {
    final GlowBackgroundClickListener owner;

    GlowBackgroundItemListener(GlowBackgroundClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog has only two items, so every index other than 0 means the gallery entry.
        if(which == 0) {
            (new ColorPickerDialog(this.owner.activity, new GlowBackgroundColorPickedListener(this), GlGlowActivity.backgroundColor)).show();
        } else {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.owner.activity.startActivityForResult(intent, 12);
        }

    }
}
