/*
 * Builds and shows the brush settings dialog, a layout with eight style buttons and two seek bars
 * whose views are stored into fields of GlGlowActivity. The seek bars start at the static
 * brushSize and eraserSize and write back through GlowWidthSeekListener and
 * GlowEraserSeekListener. Each style button gets the dialog, so it can set brushMode and close it.
 * The window is made centred, undimmed and transparent before it is shown.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

final class GlowBrushDialogListener implements View.OnClickListener {
    final GlGlowActivity activity;

    GlowBrushDialogListener(GlGlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View layout = LayoutInflater.from(this.activity).inflate(R.layout.gl_brushlayout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.NewDialog);
        builder.setView(layout);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Every click inflates a new layout and rebinds these activity fields to the newest
        // dialog's views.
        this.activity.extraButton1 = (Button)layout.findViewById(R.id.first);
        this.activity.extraButton2 = (Button)layout.findViewById(R.id.second);
        this.activity.extraButton3 = (Button)layout.findViewById(R.id.third);
        this.activity.extraButton4 = (Button)layout.findViewById(R.id.fourth);
        this.activity.extraButton5 = (Button)layout.findViewById(R.id.fifth);
        this.activity.extraButton6 = (Button)layout.findViewById(R.id.sixth);
        this.activity.extraButton7 = (Button)layout.findViewById(R.id.seventh);
        this.activity.extraButton8 = (Button)layout.findViewById(R.id.Eighth);
        this.activity.brushSizeSeekBar = (SeekBar)layout.findViewById(R.id.width);
        this.activity.blurSeekBar = (SeekBar)layout.findViewById(R.id.erasersize);
        // setProgress runs before the listeners are attached, so filling in the saved values does
        // not fire them.
        this.activity.brushSizeSeekBar.setProgress(GlGlowActivity.brushSize);
        this.activity.brushSizeSeekBar.setOnSeekBarChangeListener(new GlowWidthSeekListener(this));
        this.activity.blurSeekBar.setProgress(GlGlowActivity.eraserSize);
        this.activity.blurSeekBar.setOnSeekBarChangeListener(new GlowEraserSeekListener(this));
        this.activity.extraButton1.setOnClickListener(new GlowBrushStyle1Listener(this, dialog));
        this.activity.extraButton2.setOnClickListener(new GlowBrushStyle2Listener(this, dialog));
        this.activity.extraButton3.setOnClickListener(new GlowBrushStyle3Listener(this, dialog));
        this.activity.extraButton4.setOnClickListener(new GlowBrushStyle4Listener(this, dialog));
        this.activity.extraButton5.setOnClickListener(new GlowBrushStyle5Listener(this, dialog));
        this.activity.extraButton6.setOnClickListener(new GlowBrushStyle6Listener(this, dialog));
        this.activity.extraButton7.setOnClickListener(new GlowBrushStyle7Listener(this, dialog));
        this.activity.extraButton8.setOnClickListener(new GlowBrushStyle8Listener(this, dialog));
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undarkened.
        attributes.flags &= ~ WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.gravity = Gravity.CENTER;
        // The show listener is set before show() so that it runs once the dialog is on screen.
        dialog.setOnShowListener(new GlowBrushDialogShowListener(this, dialog));
        // The edited attributes take effect only once they are passed back with setAttributes.
        window.setAttributes(attributes);
        // A transparent window background replaces the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
