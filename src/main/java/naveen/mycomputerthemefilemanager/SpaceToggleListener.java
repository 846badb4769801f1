package naveen.mycomputerthemefilemanager;

import android.widget.CompoundButton;

final class SpaceToggleListener implements CompoundButton.OnCheckedChangeListener {
    final Settings settings;

    SpaceToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.settings.spaceVisibility = 0;
        } else {
            this.settings.spaceVisibility = 8;
        }
        Settings.access$1600(this.settings);
        this.settings.intent.putExtra("SPACE", this.settings.spaceVisibility);
    }
}
