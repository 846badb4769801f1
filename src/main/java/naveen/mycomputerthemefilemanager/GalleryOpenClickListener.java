/*
 * Handles the result dialog's button. It stores the last saved crop path as "cpath" in the "Score"
 * preferences with "new" set to 11, closes the dialog, and, when the activity has image paths,
 * opens FrGaleryListImageshow on that image.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

final class GalleryOpenClickListener implements DialogInterface.OnClickListener {
final  CropResultHandler2 holder;
GalleryOpenClickListener(CropResultHandler2 holder) {
 this.holder=holder;   }
@Override
public final void onClick(DialogInterface dialog, int whichButton) {
 SharedPreferences pref=((MyCropActivity)  holder.activityRef.get()).getSharedPreferences("Score", Context.MODE_PRIVATE);
 SharedPreferences.Editor editor2 = pref.edit();
 int value =  pref.getInt("new", 0);
 SharedPreferences.Editor editor = pref.edit();
     editor.putInt("new", 11);
     editor.putString("cpath", MyCropActivity.lastPath);
     // commit writes synchronously, so the values are in place before the gallery starts.
     editor.commit();
     dialog.cancel();
 
     if (((MyCropActivity)  holder.activityRef.get()).imagePaths.length > 0) {
      Intent ii = new Intent((Context) holder.activityRef.get(), FrGaleryListImageshow.class);
      // indexOf yields -1 when lastPath is not among imagePaths.
      ii.putExtra("pos", java.util.Arrays.asList(((MyCropActivity)  holder.activityRef.get()).imagePaths).indexOf(MyCropActivity.lastPath));
      ii.putExtra("patharr", ((MyCropActivity)  holder.activityRef.get()).imagePaths);
      ii.putExtra("path", MyCropActivity.lastPath);
  
       ((MyCropActivity)  holder.activityRef.get()).startActivity(ii);
     }
 }
}
