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
            com.example.glowpaint.yuku.ambilwarna.a_2 picker = new com.example.glowpaint.yuku.ambilwarna.a_2(this.owner.activity, GlGlowActivity.penColor, new GlowBrushColorPickedListener(this));
            GlGlowActivity.randomColors = false;
            picker.c();
        } else {
            GlGlowActivity.randomColors = true;
        }

    }
}
