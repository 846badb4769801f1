/*
 * Handles the same two-item extract dialog, but reads the archive name from Main.zipFileName at
 * click time rather than capturing it. Item 0 extracts into the current directory, and item 1 asks
 * for a target folder.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class SelectionExtractListener implements DialogInterface.OnClickListener {
   final Main activity;

   SelectionExtractListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (which) {
      case 0:
         String currentDir = Main.fileManager.getCurrentDir();
         Main.fileBrowser.extractZip(Main.zipFileName, currentDir + '/');
         return;
      case 1:
         this.activity.showMessage((CharSequence) ("Holding\t" + Main.zipFileName + '\t' + "to extract"));
         this.activity.chooseExtractFolder();
         return;
      default:
      }
   }
}
