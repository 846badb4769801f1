/*
 * Opens the tapped gallery image in an external viewer. position indexes the activity's
 * imagePaths, the path is wrapped as a file URI, and an ACTION_VIEW intent is started from the
 * gallery activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;

import java.io.File;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final PFAndroidCustomGalleryActivity galleryActivity;
    ItemClickListener(PFAndroidCustomGalleryActivity activity) {
        this.galleryActivity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long i) {
        String path = (String) galleryActivity.imagePaths.get(position);
        Log.v("------", path);

        File fileName = new File(path);
        String extension = ".jpg";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(extension));
        if (mimeType == null) {
            mimeType = "*/*";
        }
        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        newIntent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(galleryActivity,
                "com.example.mycomputerthemefilemanager.provider", fileName), mimeType);
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.galleryActivity.startActivity(newIntent);
    }
}
