package naveen.mycomputerthemefilemanager;

final class GlowBackgroundColorPickedListener implements com.example.glowpaint.yuku.ambilwarna.h {
    final GlowBackgroundItemListener owner;

    GlowBackgroundColorPickedListener(GlowBackgroundItemListener owner) {
        this.owner = owner;
    }

    @Override
    public final void a(int color) {
        GlGlowActivity.backgroundColor = color;
        this.owner.owner.activity.drawView.setBackgroundColor(color);
    }
}
