package naveen.mycomputerthemefilemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

/*
 * Tapping a file in the GIF list opens it in a viewer, through the app's FileProvider.
 */
final class PdfItemClickListener implements AdapterView.OnItemClickListener {
    final GfPdfListActivity activity;

    PdfItemClickListener(GfPdfListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.example.mycomputerthemefilemanager.provider",
                new File((String) activity.pathList.get(position))), "image/gif");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Sorry, couldn't find a viewer", Toast.LENGTH_SHORT).show();
        }
    }
}
