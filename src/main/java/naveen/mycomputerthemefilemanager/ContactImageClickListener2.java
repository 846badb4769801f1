/*
 * On a click, plays a zoom animation on the contact image, clears its background drawable and
 * opens the crop screen, expecting a result.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ContactImageClickListener2 implements View.OnClickListener {

    final SPSMSActivity activity;

    ContactImageClickListener2(SPSMSActivity activity){
        this.activity=activity;

    }

    @Override
    public void onClick(View v) {
        Animation animFadeOut = AnimationUtils.loadAnimation(
                activity.getApplicationContext(), R.anim.zoom_in);
        activity.contactImage.startAnimation(animFadeOut);
        // Resource id 0 removes any background, leaving only the image content.
        activity.contactImage.setBackgroundResource(0);
        Intent in = new Intent(activity.getApplicationContext(),CropActivity.class);
        // The crop result returns to the SPSMS activity under shapeRequestCode.
        activity.startActivityForResult(in, SPSMSActivity.shapeRequestCode);
    }
}
