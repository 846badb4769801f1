/*
 * On a click, animates the custom button and opens the custom shortcut screen.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class CustomButtonClickListener2 implements View.OnClickListener {

    final SPSMSActivity activity;

    CustomButtonClickListener2(SPSMSActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(
                activity.getApplicationContext(), R.anim.zoom_in);
        activity.customButton.startAnimation(anim);
        // Started with startActivity, so unlike the crop screen it sends no result back to this
        // activity.
        Intent in = new Intent(activity, SPSMSCustomAc.class);
        activity.startActivity(in);
    }
}
