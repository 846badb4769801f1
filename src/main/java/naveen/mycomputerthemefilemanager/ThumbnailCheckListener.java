package naveen.mycomputerthemefilemanager;

import android.widget.CompoundButton;

final class ThumbnailCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Settings settings;

    ThumbnailCheckListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.settings.thumbnailSetting = checked;
        this.settings.thumbnailChanged = true;
        this.settings.resultIntent.putExtra("THUMBNAIL", checked);
    }
}
