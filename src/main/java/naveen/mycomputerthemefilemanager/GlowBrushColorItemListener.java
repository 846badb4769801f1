/*
 * Index 0 turns random colours off and opens a picker seeded with the current penColor; any other
 * index turns random colours on.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class GlowBrushColorItemListener implements DialogInterface.OnClickListener {
    final GlowBrushColorClickListener owner;

    GlowBrushColorItemListener(GlowBrushColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(which == 0) {
            ColorPickerDialog picker = new ColorPickerDialog(this.owner.activity, new GlowBrushColorPickedListener(this), GlGlowActivity.penColor);
            // randomColors is cleared here, before any colour has been picked.
            GlGlowActivity.randomColors = false;
            picker.show();
        } else {
            GlGlowActivity.randomColors = true;
        }

    }
}
