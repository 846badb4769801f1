package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class TreeItemClickListener implements AdapterView.OnItemClickListener {
	final FrLoadTree activity;

	TreeItemClickListener(FrLoadTree activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this.activity, FrGaleryListImageshow.class);
		intent.putExtra("pos", position);
		intent.putExtra("patharr", this.activity.albumPaths);
		this.activity.startActivity(intent);
	}
}
