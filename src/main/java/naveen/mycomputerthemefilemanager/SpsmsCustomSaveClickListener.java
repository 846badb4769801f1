/*
 * Checks the custom shortcut form before creating the shortcut. A label, a number and a chosen
 * icon are all required. The result is shown on the add button: a zoom animation on success, a
 * shake on failure.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

final class SpsmsCustomSaveClickListener implements View.OnClickListener {

    final SPSMSCustomAc customActivity;

    SpsmsCustomSaveClickListener(SPSMSCustomAc customActivity){
        this.customActivity=customActivity;
    }

    @Override
    public void onClick(View view) {
        Animation fadeOut = AnimationUtils.loadAnimation(
                customActivity.getApplicationContext(), R.anim.zoom_in);
        // Whitespace-only input fails: a label of "  " trims to length 0. The icon is only set
        // once an effect is picked in the spinner.
        if (customActivity.labelEditText.getText().toString().trim().length() > 0
                && customActivity.numberEditText.getText().toString().trim().length() > 0
                && customActivity.shortcutIcon != null) {
            customActivity.addShortcutButton.startAnimation(fadeOut);
            // Creation is handed to a static helper that reads what it needs from the activity.
            SPSMSCustomAc.createSmsShortcut(customActivity);


        }
        else {
            // On failure nothing is created; the button shakes and a long toast asks for the
            // missing input.
            Animation shake = AnimationUtils.loadAnimation(customActivity.getApplicationContext(), R.anim.shake);
            customActivity.addShortcutButton.startAnimation(shake);
            Toast.makeText(customActivity.getApplicationContext(),
                    "Please Enter the Fields and select image", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
