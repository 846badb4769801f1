package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
    final PipMainActivity activity;
    final AlertDialog dialog;

    RateClickListener(PipMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        try {
            if (activity.targetPackage.length() > 6) {
                if (activity.targetPackage.equals(activity.getPackageName())) {
                    activity.launchPackage(activity.alternatePackage);
                } else {
                    activity.launchPackage(activity.targetPackage);
                }
            } else {
                activity.launchPackage("com.example.featuredapp");
            }
        } catch (Exception ignored) {
        }

        this.dialog.dismiss();
    }
}
