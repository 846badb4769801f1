package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/*
    Shows the tiles of the main menu (grid_single) and of the tools grid (grid_single_tool):
    each row layout holds the tile's picture and its caption.
*/
public class ToolGridAdapter extends ArrayAdapter<ToolItem> {
    final Context context;
    final int layoutResourceId;

    public ToolGridAdapter(Context context, int layoutResourceId, ArrayList<ToolItem> items) {
        super(context, layoutResourceId, items);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tile = convertView;
        if (tile == null) {
            tile = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        }
        ToolItem item = getItem(position);
        ((ImageView) tile.findViewById(R.id.grid_image)).setImageBitmap(item.image);
        ((TextView) tile.findViewById(R.id.grid_text)).setText(item.title);
        return tile;
    }
}
