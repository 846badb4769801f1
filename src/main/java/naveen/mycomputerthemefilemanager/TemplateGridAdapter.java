package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Supplies cells to the grid of the template selection dialog. Each cell shows the label and the
 * image resource found at the same index in two parallel arrays.
 */
final class TemplateGridAdapter extends BaseAdapter {
    private Context context;
    private String[] labels;
    private Integer[] images;
    private LayoutInflater inflater;
    final TemplateSelectDialog dialog;

    public TemplateGridAdapter(TemplateSelectDialog templateSelectDialog, Context context, String[] labels, Integer[] images) {
        super();
        this.dialog = templateSelectDialog;
        this.context = context;
        this.labels = labels;
        this.images = images;
    }

    @Override
    public final int getCount() {
        // The count comes from labels alone, so images must be at least as long, or getView throws
        // at the last positions.
        return this.labels.length;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated on every call, with the inflater fetched again from the context
        // each time.
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Passing the parent with attachToRoot false gives the cell the parent's layout params
        // without adding it to the parent here.
        View ret = this.inflater.inflate(R.layout.face_template_listivew_layout, viewGroup, false);
        ((TextView) ret.findViewById(R.id.ft_face_template_label)).setText(this.labels[i]);
        ((ImageView) ret.findViewById(R.id.ft_face_template_image)).setImageResource(this.images[i].intValue());
        return ret;
    }
}
