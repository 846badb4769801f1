/*
 * Stores the picked colour in the static GlGlowActivity.backgroundColor, which seeds the next
 * background picker, and paints drawView with it.
 */
package naveen.mycomputerthemefilemanager;

final class GlowBackgroundColorPickedListener implements ColorPickerCallback {
    final GlowBackgroundItemListener owner;

    GlowBackgroundColorPickedListener(GlowBackgroundItemListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(int color) {
        GlGlowActivity.backgroundColor = color;
        this.owner.owner.activity.drawView.setBackgroundColor(color);
    }
}
