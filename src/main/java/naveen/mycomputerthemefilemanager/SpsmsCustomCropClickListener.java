/*
 * On a click, plays a zoom animation on the preview image, clears its background and opens the
 * crop screen for a result.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class SpsmsCustomCropClickListener implements View.OnClickListener {

    final SPSMSCustomAc customActivity;

    SpsmsCustomCropClickListener(SPSMSCustomAc customActivity){
        this.customActivity=customActivity;
    }

    @Override
    public void onClick(View view) {
        Animation animFadeOut = AnimationUtils.loadAnimation(
                customActivity.getApplicationContext(), R.anim.zoom_in);
        customActivity.previewImage.startAnimation(animFadeOut);
        // Resource id 0 removes any background drawable and leaves only the image content.
        customActivity.previewImage.setBackgroundResource(0);
        Intent in = new Intent(customActivity.getApplicationContext(),
                CropActivity.class);
        // The crop result returns to the custom activity tagged with SPSMSCustomAc.requestCode,
        // which its result handling must match.
        customActivity.startActivityForResult(in, SPSMSCustomAc.requestCode);
    }
}
