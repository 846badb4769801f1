/*
 * Applies the chosen shape effect to the custom shortcut image. Positions 1 to 5 each scale the
 * shared SPSMSCustomAc.rotatedBitmap, reshape it, store it in customActivity.shortcutIcon and show
 * it in the preview. Position 0, or any other value, leaves the icon and preview unchanged.
 * SpsmsCustomSaveClickListener requires a non-null shortcutIcon before it creates a shortcut.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

final class SpsmsCustomEffectSelectedListener implements AdapterView.OnItemSelectedListener {

    final SPSMSCustomAc customActivity;

    SpsmsCustomEffectSelectedListener(SPSMSCustomAc customActivity){
        this.customActivity=customActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        Paint paintForRect = new Paint();
        Animation zoomin = AnimationUtils.loadAnimation(
                customActivity.getApplicationContext(), R.anim.zoomin);
        try {
            // Position 1 scales to 150 by 150 and passes the result to makeRoundedBitmap.
            if (position == 1) {
                customActivity.previewImage.startAnimation(zoomin);
                // The final false turns off filtering, so scaling picks the nearest pixels instead
                // of smoothing.
                customActivity.shortcutIcon = Bitmap.createScaledBitmap(SPSMSCustomAc.rotatedBitmap, 150,
                        150, false);
                paintForRect.setShadowLayer(10f, 2f, 2f, Color.BLACK);
                customActivity.shortcutIcon = SPSMSCustomAc.makeRoundedBitmap(customActivity.shortcutIcon);
                customActivity.previewImage.setImageBitmap(customActivity.shortcutIcon);
            } else if (position == 2) {
                customActivity.previewImage.startAnimation(zoomin);
                customActivity.shortcutIcon = Bitmap.createScaledBitmap(SPSMSCustomAc.rotatedBitmap, 100,
                        100, false);
                paintForRect.setShadowLayer(10f, 2f, 2f, Color.BLACK);
                // Here the shape comes from makeOvalBitmap, which is called with no bitmap
                // argument, and its result replaces the 100 by 100 copy stored on the line above.
                customActivity.shortcutIcon = customActivity.makeOvalBitmap();
                customActivity.previewImage.setImageBitmap(customActivity.shortcutIcon);

            }
            else if(position == 3) {
                customActivity.previewImage.startAnimation(zoomin);
                // Positions 3 and 4 both start from a 200 by 200 copy before shaping.
                customActivity.shortcutIcon = Bitmap.createScaledBitmap(SPSMSCustomAc.rotatedBitmap, 200,
                        200, false);
                customActivity.shortcutIcon = SPSMSCustomAc.makeCircleBitmap(customActivity.shortcutIcon);
                customActivity.previewImage.setImageBitmap(customActivity.shortcutIcon);
            }
            else if (position == 4)  {
                customActivity.previewImage.startAnimation(zoomin);
                customActivity.shortcutIcon = Bitmap.createScaledBitmap(SPSMSCustomAc.rotatedBitmap, 200,
                        200, false);
                customActivity.shortcutIcon = SPSMSCustomAc.makeLoveBitmap(customActivity, customActivity.shortcutIcon);
                customActivity.previewImage.setImageBitmap(customActivity.shortcutIcon);

            }
            else if (position == 5) {
                customActivity.previewImage.startAnimation(zoomin);
                // Only this case scales to a non-square size, 100 wide by 120 tall.
                customActivity.shortcutIcon = Bitmap.createScaledBitmap(SPSMSCustomAc.rotatedBitmap, 100,
                        120, false);
                customActivity.shortcutIcon = SPSMSCustomAc.makeConeBitmap(customActivity, customActivity.shortcutIcon);
                customActivity.previewImage.setImageBitmap(customActivity.shortcutIcon);

            }
        } catch (Exception e) {
            // If shaping throws after scaling succeeded, shortcutIcon already holds the plain
            // scaled copy while the preview still shows the earlier image.
            e.printStackTrace();
            Toast.makeText(customActivity.getApplicationContext(),
                    "Unable to apply this effect", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clearing the selection changes nothing, so the last icon stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
