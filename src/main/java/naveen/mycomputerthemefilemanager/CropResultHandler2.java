/*
 * Handles the crop-save result posted as message 3. It dismisses the shared progress dialog, then
 * shows a failure toast when no bitmap arrived, or a dialog whose button opens the crop gallery
 * through GalleryOpenClickListener.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

final class CropResultHandler2 extends Handler {
 WeakReference activityRef;
 CropResultHandler2(MyCropActivity myCropActivity) {
  this.activityRef=new WeakReference(myCropActivity);  }
 @Override
 public final void handleMessage(Message msg) {
  super.handleMessage(msg);
MyCropActivity activity=(MyCropActivity) activityRef.get();
  // The weak reference lets the activity be collected, and messages that arrive after that are
  // dropped.
  if (activity == null) return;
  switch (msg.what) {
  case 3:
MyCropActivity.progressDialog.dismiss();
Object bitmap = msg.obj;
if (bitmap == null) {
 Toast.makeText(activity, "Could not save the cropped image", Toast.LENGTH_SHORT).show();
 break;
}
AlertDialog.Builder alertbox2 = new AlertDialog.Builder(activity);
alertbox2.setTitle("Final Cropped Image");
alertbox2.setIcon(R.drawable.icon);
alertbox2.setPositiveButton("Open My Crop Gallery to view croped images", new GalleryOpenClickListener(this));
alertbox2.create().show();
break;
  }
 }
}
