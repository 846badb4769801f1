package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/*
 * Shown as a dialog by the crop screens: a grid of the 20 face-shape templates. A tap returns
 * the template's index as the extra POSITION (TemplateItemClickListener).
 */
public class TemplateSelectDialog extends Activity {

	static final Integer[] TEMPLATES = { R.drawable.sha1, R.drawable.sha2, R.drawable.sha3,
			R.drawable.sha4, R.drawable.sha5, R.drawable.sha6, R.drawable.sha7, R.drawable.sha8,
			R.drawable.sha9, R.drawable.sha10, R.drawable.sha11, R.drawable.sha12, R.drawable.sha13,
			R.drawable.sha14, R.drawable.sha15, R.drawable.sha16, R.drawable.sha17, R.drawable.sha18,
			R.drawable.sha19, R.drawable.sha20 };

	static final int[] MASKS = { R.drawable.sh1, R.drawable.sh2, R.drawable.sh3, R.drawable.sh4,
			R.drawable.sh5, R.drawable.sh6, R.drawable.sh7, R.drawable.sh8, R.drawable.sh9,
			R.drawable.sh10, R.drawable.sh11, R.drawable.sh12, R.drawable.sh13, R.drawable.sh14,
			R.drawable.sh15, R.drawable.sh16, R.drawable.sh17, R.drawable.sh18, R.drawable.sh19,
			R.drawable.sh20 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template_select_dialog);
		setResult(RESULT_CANCELED);
		GridView grid = (GridView) findViewById(R.id.ft_face_template_grid);
		grid.setAdapter(new TemplateGridAdapter(this, this,
				getResources().getStringArray(R.array.face_template_labels), TEMPLATES));
		grid.setOnItemClickListener(new TemplateItemClickListener(this));
	}
}
