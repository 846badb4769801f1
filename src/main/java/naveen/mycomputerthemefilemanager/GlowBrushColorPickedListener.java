package naveen.mycomputerthemefilemanager;

final class GlowBrushColorPickedListener implements com.example.glowpaint.yuku.ambilwarna.h {
    final GlowBrushColorItemListener owner;

    GlowBrushColorPickedListener(GlowBrushColorItemListener owner) {
        this.owner = owner;
    }

    @Override
    public final void a(int color) {
        this.owner.owner.activity.setPenColor(color);
    }
}
