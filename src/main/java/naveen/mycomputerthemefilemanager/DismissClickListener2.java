/*
 * Closes the dialog whichever button was pressed, and does nothing else.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class DismissClickListener2 implements DialogInterface.OnClickListener {
   final Main main;

   DismissClickListener2(Main main) {
      this.main = main;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
