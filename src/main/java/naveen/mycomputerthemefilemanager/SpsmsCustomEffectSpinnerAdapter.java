/*
 * Builds each row of the effect spinner, collapsed or dropped down, from the custom activity's
 * parallel arrays of names, colour strings and icon resource ids. The list passed to the
 * constructor fixes the row count. Its strings are not displayed, because both view methods take
 * the text from customActivity.shapeNames.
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

public final class SpsmsCustomEffectSpinnerAdapter extends ArrayAdapter {

    final SPSMSCustomAc customActivity;

    public SpsmsCustomEffectSpinnerAdapter(SPSMSCustomAc customActivity, Context context, String[] list) {
        super(context, R.layout.speffectspinner, list);
        this.customActivity=customActivity;
    }

    /**
     * Every call inflates a new row; convertView is not reused.
     */
    private View createView(int position, ViewGroup parent) {
        LayoutInflater inflater = customActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.speffectspinner, parent, false);
        TextView text = (TextView) view.findViewById(R.id.effetext);
        text.setText(customActivity.shapeNames[position]);
        // parseColor throws IllegalArgumentException for a colour string it cannot parse.
        text.setTextColor(Color.parseColor(customActivity.shapeColors[position]));
        ImageView img = (ImageView) view.findViewById(R.id.effeimage);
        // All three arrays need an entry at every position the list has, or indexing throws
        // ArrayIndexOutOfBoundsException.
        img.setImageResource(customActivity.shapeIconIds[position]);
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
