package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.view.View;

/** Picks the background colour (skin) of the file manager and hands it back as SKIN. */
final class SkinClickListener implements View.OnClickListener, ColorPickerCallback {
    final Settings settings;
    final SharedPreferences.Editor editor;

    SkinClickListener(Settings settings, SharedPreferences.Editor editor) {
        this.settings = settings;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        new ColorPickerDialog(this.settings, this, this.settings.skinSetting).show();
    }

    @Override
    public final void onColorSelected(int color) {
        this.settings.skinSetting = color;
        this.settings.skinChanged = true;
        this.settings.resultIntent.putExtra("SKIN", color);
        this.editor.putInt("app skin", color);
        this.editor.commit();
    }
}
