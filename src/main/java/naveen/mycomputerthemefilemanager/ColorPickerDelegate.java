/*
 * Connects the palette to a ColorPickerDialog: a selected color is forwarded to the dialog's
 * colorListener, and then the dialog is dismissed.
 */
package naveen.mycomputerthemefilemanager;

final class ColorPickerDelegate implements ColorPickerCallback {
	final ColorPickerDialog dialog;

	ColorPickerDelegate(ColorPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onColorSelected(int color) {
		this.dialog.colorListener.onColorSelected(color);
		this.dialog.dismiss();
	}
}
