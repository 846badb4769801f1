/*
 * Handles the two-item extract dialog for one zip file. Item 0 extracts the file name captured at
 * construction into the current directory. Item 1 shows a holding message and asks Main to let the
 * user choose a target folder. Any other index does nothing.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;

final class ExtractDialogListener implements DialogInterface.OnClickListener {
   final String fileName;
   final FileItemClickListener parent;

   ExtractDialogListener(FileItemClickListener parent, String fileName) {
      this.parent = parent;
      this.fileName = fileName;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (which) {
      case 0:
         String currentDir = Main.fileManager.getCurrentDir();
         Main.fileBrowser.extractZip(fileName, currentDir + '/');
         return;
      case 1:
         this.parent.activity.showMessage((CharSequence) ("Holding\t" + this.fileName + "to extract"));
         this.parent.activity.chooseExtractFolder();
         return;
      default:
      }
   }
}
