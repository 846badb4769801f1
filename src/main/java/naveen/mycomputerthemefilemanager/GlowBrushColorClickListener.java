/*
 * Shows the brush colour dialog with two items, a chosen colour or random colours.
 * GlowBrushColorItemListener acts on the choice and reaches the activity through this object.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class GlowBrushColorClickListener implements View.OnClickListener {
    final GlGlowActivity activity;

    GlowBrushColorClickListener(GlGlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence[] items = new CharSequence[]{"Select Color", "Random Colors"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
        builder.setTitle("Choose Brush Color");
        builder.setItems(items, new GlowBrushColorItemListener(this));
        builder.create().show();
    }
}
