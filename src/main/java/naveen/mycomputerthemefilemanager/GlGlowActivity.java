/*
 * Hosts the glow painting screen. onCreate inflates the layout, finds the GlSaiView and attaches
 * listener objects, each built with this activity, to the buttons and the erase toggle. Static
 * helpers snapshot a view into a bitmap and write it to a timestamped file in an external-storage
 * folder. onActivityResult turns a picked image into the drawing view's background. onCreate must
 * run before setPenColor or an image result arrives, since both use drawView.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GlGlowActivity extends Activity {
	/**
	 * GlSaiView reads these statics directly in onTouch, so a change takes effect at the next
	 * touch rather than through a setter.
	 */
	public static int penColor = Color.RED;
	public static int backgroundColor = Color.BLACK;
	public static boolean randomColors = true;
	/**
	 * GlSaiView.onTouch picks its blur style from this value: 1 inner, 2 solid, 3 normal, 4 outer,
	 * 5 blurs both paints, and 6 gives random glow colours.
	 */
	public static int brushMode = 3;
	public static int brushSize = 7;
	/**
	 * Used as the glow width in place of brushSize while GlSaiView is in clear mode.
	 */
	public static int eraserSize = 30;
	ToggleButton eraseToggle;
	SeekBar brushSizeSeekBar;

	Button extraButton1;
	Button extraButton2;
	Button extraButton3;
	Button extraButton4;
	Button extraButton5;
	Button extraButton6;
	Button extraButton7;
	Button extraButton8;
	GlSaiView drawView;
    SeekBar blurSeekBar;
	private LinearLayout colorLayout;
	private Button colorButton;
	private Button brushButton;
	private Button backgroundButton;
	private Button refreshButton;
	private Button doneButton;
	InterstitialAd interstitialAd = null;
	int effectMode = 0;

	/**
	 * createBitmap is called between turning the drawing cache on and off, so the result is taken
	 * while the cache exists.
	 */
	protected static Bitmap captureView(GlSaiView v) {

	v.buildDrawingCache();

	v.setDrawingCacheEnabled(true);

	Bitmap b = v.getDrawingCache();

	Bitmap screenShot = Bitmap.createBitmap(b);

	v.setDrawingCacheEnabled(false);

	return screenShot;

	}

	public static void saveBitmap(Bitmap bitmap) {
		// hh is the 12-hour clock, so a save at 13:05:09 gets 010509 in its name, the same as a
		// save at 01:05:09.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd hhmmss");
		sdf.setLenient(false);
		Date today = new Date();
		String date = sdf.format(today);

		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/MyComputer Acme/GlowPaintView");
		if (!folder.exists()) {
			folder.mkdirs();
		}
		// Two saves within the same second get the same name, and the second overwrites the first.
		File imagePath = new File(Environment.getExternalStorageDirectory()
				+ "/MyComputer Acme/GlowPaintView/AcmeSoft" + date + ".png");
		FileOutputStream fos;
		// Failures to open or write the file are only logged, so callers get no sign that saving
		// failed.
		try {
			fos = new FileOutputStream(imagePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			Log.e("GREC", e.getMessage(), e);
		} catch (IOException e) {
			Log.e("GREC", e.getMessage(), e);
		}
	}

	/**
	 * The colour is stored for later reads and pushed straight into the view's glow paint;
	 * GlSaiView may still replace it on the next touch down while randomColors is true.
	 */
	public final void setPenColor(int c) {
		GlGlowActivity.penColor = c;
		drawView.setGlowColor(GlGlowActivity.penColor);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		switch (requestCode) {
		// Only results for request code 12 are handled; any other code passes through untouched.
		case 12:
			if (resultCode == RESULT_OK) {
				if (imageReturnedIntent != null) {
					Uri pic = imageReturnedIntent.getData();
					String[] filePath = { MediaStore.Images.Media.DATA };
					Cursor c = getContentResolver().query(pic, filePath, null,
							null, null);
					if (c != null) {
						try {
							c.moveToFirst();
							int idx = c.getColumnIndex(filePath[0]);
							// getColumnIndex returns -1 when the provider has no such column, and
							// the image is then skipped.
							if (idx >= 0) {
								String picturePath = c.getString(idx);
								Bitmap image = BitmapFactory.decodeFile(picturePath);
								BitmapDrawable background = new BitmapDrawable(
										getResources(), image);
								drawView.setBackgroundDrawable(background);
							}
						} finally {
							c.close();
						}
					}
				}
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.gl_activity_glow);

		drawView = (GlSaiView) findViewById(R.id.glowView);

		// A black background sits behind the view, which initialize made transparent, so strokes
		// show against black until an image is picked.
		drawView.setBackgroundColor(Color.BLACK);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.ad_unit_id));
		interstitialAd
				.setAdListener(new GlowInterstitialListener(this, this));

		eraseToggle = (ToggleButton) this.findViewById(R.id.erase);

		colorButton = (Button) this.findViewById(R.id.color);
		brushButton = (Button) this.findViewById(R.id.brush);

		refreshButton = (Button) this.findViewById(R.id.refresh);
		doneButton = (Button) this.findViewById(R.id.done1);
		refreshButton.setOnClickListener(new GlowClearClickListener(this));
	   		doneButton.setOnClickListener(new GlowSaveClickListener(this));

		backgroundButton = (Button) this.findViewById(R.id.bg);

		brushButton
				.setOnClickListener(new GlowBrushDialogListener(this));

		colorButton
				.setOnClickListener(new GlowBrushColorClickListener(this));

		backgroundButton
				.setOnClickListener(new GlowBackgroundClickListener(this));

		eraseToggle.setOnCheckedChangeListener(new GlowModeCheckListener(this));

		colorLayout = (LinearLayout) findViewById(R.id.color_layout);
	}

}
