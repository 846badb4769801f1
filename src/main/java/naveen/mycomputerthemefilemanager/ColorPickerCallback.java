/*
 * Receives a color picked from the palette as an Android color int.
 */
package naveen.mycomputerthemefilemanager;

public interface ColorPickerCallback {
	void onColorSelected(int color);
}
