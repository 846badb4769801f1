package naveen.mycomputerthemefilemanager;

import android.content.SharedPreferences;
import android.view.View;

/** Picks the text colour of the file manager's rows and hands it back as COLOR. */
final class TextColorClickListener implements View.OnClickListener, ColorPickerCallback {
    final Settings settings;
    final SharedPreferences.Editor editor;

    TextColorClickListener(Settings settings, SharedPreferences.Editor editor) {
        this.settings = settings;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        new ColorPickerDialog(this.settings, this, this.settings.colorSetting).show();
    }

    @Override
    public final void onColorSelected(int color) {
        this.settings.colorSetting = color;
        this.settings.colorChanged = true;
        this.settings.resultIntent.putExtra("COLOR", color);
        this.editor.putInt("color", color);
        this.editor.commit();
    }
}
