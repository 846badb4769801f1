package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/*
 * The hands-free picture cut along the drawn outline (HandsFreeSomeView): extra crop true keeps
 * the inside, false the outside; the rest becomes transparent. The result is shown and saved to
 * the app's folder.
 */
public class HandsFreeCropActivity extends Activity {
	static String resultPath;
	ImageView resultView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap picture = HandsFreeSomeView.picture;
		Bitmap result = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		if (getIntent().getBooleanExtra("crop", true)) {
			canvas.drawPath(HandsFreeSomeView.outline(), paint);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(picture, 0, 0, paint);
		} else {
			canvas.drawBitmap(picture, 0, 0, null);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			canvas.drawPath(HandsFreeSomeView.outline(), paint);
		}
		resultView = new ImageView(this);
		resultView.setImageBitmap(result);
		setContentView(resultView);
		try {
			File folder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
			folder.mkdirs();
			File file = new File(folder, Long.toString(System.currentTimeMillis()) + ".png");
			FileOutputStream out = new FileOutputStream(file);
			try {
				result.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
			resultPath = file.getAbsolutePath();
			Toast.makeText(this, "File is Saved in  " + file, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
		}
	}
}
