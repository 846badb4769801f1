package naveen.mycomputerthemefilemanager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The Class ColorPickerDialog.
 */
public final class ColorPickerDialog extends Dialog {
	/** The color listener. */
	final ColorPickerCallback colorListener;

	/** The initial color. */
	private final int initialColor;


	/**
	 * Instantiates a new color picker dialog.
	 *
	 * @param mainActivity the main activity
	 * @param colorCallback the color callback
	 * @param paintColor the paint color
	 */
	public ColorPickerDialog(Context mainActivity, ColorPickerCallback colorCallback, int paintColor) {
		super(mainActivity);

		colorListener = colorCallback;
		initialColor = paintColor;
	}

	/* (non-Javadoc)
	 * @see android.app.Dialog#onCreate(android.os.Bundle)
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ColorPickerDelegate colorDelegate = new ColorPickerDelegate(this);

		LinearLayout DisplayLinearLayout = new LinearLayout(getContext());
		DisplayLinearLayout.setOrientation(LinearLayout.VERTICAL);
		DisplayLinearLayout.setGravity(Gravity.CENTER);
		DisplayLinearLayout.setPadding(10, 10, 10, 10);
		DisplayLinearLayout.addView(new ColorPaletteView(getContext(), colorDelegate, initialColor), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(DisplayLinearLayout);
		setTitle("Pick a Color");
	}
}
