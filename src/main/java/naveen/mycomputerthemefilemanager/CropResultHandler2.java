package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class CropResultHandler2 extends Handler {
 WeakReference activityRef;
 CropResultHandler2(MyCropActivity myCropActivity) {
  this.activityRef=new WeakReference(myCropActivity);  }
 @Override
 public final void handleMessage(Message msg) {
  super.handleMessage(msg);
MyCropActivity activity=(MyCropActivity) activityRef.get();
  if (activity == null) return;
  switch (msg.what) {
  case 3:
MyCropActivity.progressDialog.dismiss();
Object bitmap = msg.obj;
AlertDialog.Builder alertbox2 = new AlertDialog.Builder(activity);
alertbox2.setTitle("Final Cropped Image");
alertbox2.setIcon(R.drawable.icon);
alertbox2.setPositiveButton("Open My Crop Gallery to view croped images", new GalleryOpenClickListener(this));
alertbox2.create().show();
break;
  }
 }
}
