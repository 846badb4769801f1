/*
 * Passes the chosen colour to the activity's setPenColor, reached first through the item listener
 * and then through the click listener.
 */
package naveen.mycomputerthemefilemanager;

final class GlowBrushColorPickedListener implements ColorPickerCallback {
    final GlowBrushColorItemListener owner;

    GlowBrushColorPickedListener(GlowBrushColorItemListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(int color) {
        this.owner.owner.activity.setPenColor(color);
    }
}
