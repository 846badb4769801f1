/*
 * Writes the picked photo to external storage as a 100 by 100 PNG named MyResumeP.png at the
 * storage root. It replaces any existing file and shows a toast saying whether the save succeeded.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

final class SavePhotoListener implements View.OnClickListener {

    final PhotoInfoFragment photoFragment;

    SavePhotoListener(PhotoInfoFragment photoFragment1){
        photoFragment=photoFragment1;
    }

    @Override
    public void onClick(View v) {
        String fpath= Environment.getExternalStorageDirectory().toString();
        File path=new File(fpath);
        // Makes sure the directory exists; if it already exists the call does nothing.
        path.mkdirs();
        File file=new File(path,"MyResumeP.png");
        // Removes an earlier save so the new image replaces it.
        if(file.exists())
            file.delete();
        // try-with-resources closes the stream on success and on exception.
        try(FileOutputStream out=new FileOutputStream(file)){
            // Scales to 100 by 100 regardless of aspect ratio, with filtering, and stores the
            // result back in the shared static, so the next save starts from this 100 by 100 copy.
            PhotoInfoFragment.photo=Bitmap.createScaledBitmap(PhotoInfoFragment.photo,100,100,true);
            // PNG is lossless, so Android ignores the quality value of 60.
            PhotoInfoFragment.photo.compress(Bitmap.CompressFormat.PNG,60,out);
            out.flush();
            Toast.makeText(photoFragment.getActivity().getApplicationContext(),"Saved",Toast.LENGTH_LONG).show();
        }
        catch(Exception e){
            e.printStackTrace();
            Toast.makeText(photoFragment.getActivity().getApplicationContext(),"Could not save photo",Toast.LENGTH_LONG).show();
        }
    }
}
