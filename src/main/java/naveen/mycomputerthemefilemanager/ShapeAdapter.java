/*
 * Supplies spinner rows for shape choices and builds collapsed and dropped-down rows the same way.
 * The string list given to the constructor sets the item count. The text, colour and icon shown
 * come from three parallel arrays on the activity at the same position.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ShapeAdapter extends ArrayAdapter {

    final SPSMSActivity activity;

    public ShapeAdapter(SPSMSActivity activity, Context context, String[] list) {
        super(context, R.layout.speffectspinner, list);
        this.activity=activity;
    }

    /**
     * A new row is inflated on every call and convertView is never reused.
     */
    private View createView(int position, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.speffectspinner, parent, false);
        TextView text = (TextView) view.findViewById(R.id.effetext);
        // Each activity array needs an entry for every position in the list; otherwise indexing
        // throws ArrayIndexOutOfBoundsException.
        text.setText(activity.shapeNames[position]);
        // parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on
        // anything it cannot parse.
        text.setTextColor(Color.parseColor(activity.shapeColors[position]));
        ImageView img = (ImageView) view.findViewById(R.id.effeimage);
        img.setImageResource(activity.shapeIcons[position]);
        return view;
    }

    @Override
    public View getDropDownView(final int position, final View convertView,
                                final ViewGroup parent) {
        return createView(position, parent);
    }

    @Override
    public View getView(final int position, final View convertView,
                        final ViewGroup parent) {
        return createView(position, parent);

    }
}
