/*
 * Opens a two-item list dialog for choosing the drawing background. GlowBackgroundItemListener
 * receives the tapped index: 0 for a colour, anything else for a gallery image.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowBackgroundClickListener implements View.OnClickListener {
    final GlGlowActivity activity;

    GlowBackgroundClickListener(GlGlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence[] items = new CharSequence[]{"Select Background Color", "Select Background From Gallery"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
        builder.setTitle("Choose Background");
        // The item listener is given this object so that it can reach the activity through owner.
        builder.setItems(items, new GlowBackgroundItemListener(this));
        builder.create().show();
    }
}
