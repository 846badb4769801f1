package naveen.mycomputerthemefilemanager;

import android.widget.CompoundButton;

final class HiddenCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Settings settings;

    HiddenCheckListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.settings.hiddenSetting = checked;
        this.settings.hiddenChanged = true;
        this.settings.resultIntent.putExtra("HIDDEN", checked);
    }
}
