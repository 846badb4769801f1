/*
 * Spinner adapter for SPDialActivity's shape effects. Each row's name, text colour and icon come
 * from the activity's parallel arrays at the same position, and one helper builds rows for both
 * the closed view and the drop-down.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class SPDialActivityEffectAdapter extends ArrayAdapter<String> {

	final SPDialActivity activity;

	public SPDialActivityEffectAdapter(SPDialActivity sPDialActivity, Context applicationContext,
			String[] shapeNames2) {
		super(applicationContext, R.layout.speffectspinner, shapeNames2);
		this.activity=sPDialActivity;
	}

	/**
	 * Each call inflates a new row and ignores any recycled view. The colour and icon arrays must
	 * cover every position of the names passed to super, and each colour must be a string
	 * Color.parseColor accepts, such as "#00FF00".
	 */
	private View buildItemView(int position, ViewGroup viewgroup) {
		View view = activity.getLayoutInflater().inflate(R.layout.speffectspinner, viewgroup, false);
		TextView textView = (TextView) view.findViewById(R.id.effetext);
		textView.setText(activity.shapeNames[position]);
		textView.setTextColor(Color.parseColor(activity.shapeColors[position]));
		ImageView imageView = (ImageView) view.findViewById(R.id.effeimage);
		imageView.setImageResource(activity.shapeIcons[position]);
		return view;
	}

	@Override
	public final View getDropDownView(int position, View view, ViewGroup viewgroup) {

		return buildItemView(position, viewgroup);
	}

	@Override
	public final View getView(int position, View view, ViewGroup viewgroup) {
		return buildItemView(position, viewgroup);
	}
}
