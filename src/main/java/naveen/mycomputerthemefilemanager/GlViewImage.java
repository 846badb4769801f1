package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/*
    Shows one saved glow painting from GlLoadImage's grid (extras filepath,
    filename: the folder's arrays; position: the one tapped); Next and
    Previous step through the folder, wrapping round at the ends.
*/
public class GlViewImage extends Activity {
	String[] filePaths;
	String[] fileNames;
	int position;
	ImageView imageView;
	TextView nameText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gl_view_image);

		filePaths = getIntent().getStringArrayExtra("filepath");
		fileNames = getIntent().getStringArrayExtra("filename");
		position = getIntent().getIntExtra("position", 0);

		imageView = (ImageView) findViewById(R.id.image);
		nameText = (TextView) findViewById(R.id.text);
		((Button) findViewById(R.id.next)).setOnClickListener(new GlViewStepListener(this, 1));
		((Button) findViewById(R.id.prev)).setOnClickListener(new GlViewStepListener(this, -1));
		showImage();
	}

	final void showImage() {
		imageView.setImageBitmap(BitmapFactory.decodeFile(filePaths[position]));
		nameText.setText(fileNames[position]);
	}
}
