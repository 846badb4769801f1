package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/*
 * The grid of the GIF maker's files: each cell shows the file's name and a small picture of it
 * (a folder icon where there is none).
 */
public final class PdfGridAdapter extends BaseAdapter {
    ArrayList names;
    ArrayList paths;
    private LayoutInflater inflater;

    public PdfGridAdapter(GfPdfListActivity activity, ArrayList names, ArrayList paths) {
        this.names = names;
        this.paths = paths;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return names.size();
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.gfpdflist_item, null);
        ((TextView) view.findViewById(R.id.pdflistText)).setText((CharSequence) names.get(position));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap picture = BitmapFactory.decodeFile((String) paths.get(position), options);
        ImageView icon = (ImageView) view.findViewById(R.id.pdflistImage);
        if (picture != null) {
            icon.setImageBitmap(picture);
        } else {
            icon.setImageResource(R.drawable.folder);
        }
        return view;
    }
}
