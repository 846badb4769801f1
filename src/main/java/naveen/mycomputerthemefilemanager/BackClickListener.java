package naveen.mycomputerthemefilemanager;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final DirectoryInfo activity;

    private BackClickListener(DirectoryInfo activity) {
        this.activity = activity;
    }

    BackClickListener(DirectoryInfo activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
