/*
 * Forwards every view click to Main: handleClickApi16 on API level 16 and later, handleClickLegacy
 * on older releases.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Build;
import android.view.View;

final class MainClickListener implements View.OnClickListener {
   final Main main;

   MainClickListener(Main main) {
      this.main = main;
   }

   @Override
   public final void onClick(View view) {
      if (Build.VERSION.SDK_INT >= 16) {
         this.main.handleClickApi16();
      } else {
         this.main.handleClickLegacy();
      }
   }
}
