package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/*
 * The PDF scanner's crop screen (a copy of MyCropActivity for the scanner's folder): the photo from
 * the "path" extra under a face-shape template; pinch, turn and drag place it; "Crop" saves the
 * shape as a PNG page into GifScaner/Images (CropSaveTask, CropResultHandler).
 */
public class GfMyCropActivity extends Activity implements View.OnTouchListener {

	int screenWidth;
	int screenHeight;
	// photo, template and mask layers
	ImageView baseView;
	ImageView overlayView;
	ImageView frameView;

	private Matrix imageMatrix = new Matrix();
	float scaleFactor = 0.8f;
	float rotation = 0f;
	float translateX = 0;
	float translateY = 0;

	private ScaleGestureDetector scaleDetector;
	private android.a.e rotateDetector;
	private android.a.b dragDetector;

	// template size, used when the photo is composed without a mask
	int cropX;
	int cropY;
	private int imageWidth, imageHeight;
	// 1: the mask cuts the photo
	int mode;

	static ProgressDialog progressDialog;
	static String resultPath;
	Handler handler;
	InterstitialAd interstitialAd = null;
	File[] imageList;

	private void loadImage(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		int size = Math.max(options.outWidth, options.outHeight);
		options.inSampleSize = Math.max(1, Math.round(size / (screenWidth == 320 && screenHeight == 480 ? 400f : 1000f)));
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		imageHeight = bitmap.getHeight();
		imageWidth = bitmap.getWidth();
		translateX = imageWidth * scaleFactor / 2;
		translateY = imageHeight * scaleFactor / 2;
		baseView.setImageBitmap(bitmap);
	}

	/** Called by CropSaveTask once the page is written: lists the frames again. */
	void onCropSaved() {
		imageList = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU/GifScaner/Images").listFiles();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		try {
			if (requestCode == 1) {
				String[] column = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(data.getData(), column, null, null, null);
				String path;
				try {
					cursor.moveToFirst();
					path = cursor.getString(cursor.getColumnIndex(column[0]));
				} finally {
					cursor.close();
				}
				loadImage(path);
			} else if (requestCode == 2) {
				int position = data.getExtras().getInt("POSITION");
				Bitmap template = BitmapFactory.decodeResource(getResources(), TemplateSelectDialog.TEMPLATES[position]);
				Bitmap mask = BitmapFactory.decodeResource(getResources(), TemplateSelectDialog.MASKS[position]);
				cropX = template.getWidth();
				cropY = template.getHeight();
				overlayView.setImageBitmap(template);
				frameView.setImageBitmap(mask);
			}
		} catch (Exception ex) {
		}
	}

	public void onChangeImageButton(View v) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}

	public void onChangeTemplateButton(View v) {
		startActivityForResult(new Intent(this, TemplateSelectDialog.class), 2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new CropInterstitialListener(this, this));
		mode = 1;
		baseView = (ImageView) findViewById(R.id.cp_img);
		overlayView = (ImageView) findViewById(R.id.cp_face_template);
		frameView = (ImageView) findViewById(R.id.cp_imgmask);
		baseView.setOnTouchListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		Bitmap template = BitmapFactory.decodeResource(getResources(), R.drawable.sha1);
		cropX = template.getWidth();
		cropY = template.getHeight();
		imageMatrix.postScale(scaleFactor, scaleFactor);
		baseView.setImageMatrix(imageMatrix);
		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new CropScaleListener(this, (byte) 0));
		rotateDetector = new android.a.e(getApplicationContext(), new CropRotationListener(this, (byte) 0));
		dragDetector = new android.a.b(getApplicationContext(), new CropPanListener(this, (byte) 0));
		handler = new CropResultHandler(this);
		try {
			loadImage(getIntent().getStringExtra("path"));
		} catch (Exception e) {
		}
	}

	public void onCropImageButton(View view) {
		progressDialog = new ProgressDialog(view.getContext());
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Cropping Image\nPlease Wait.....");
		progressDialog.show();
		baseView.buildDrawingCache(true);
		baseView.setDrawingCacheEnabled(true);
		overlayView.buildDrawingCache(true);
		overlayView.setDrawingCacheEnabled(true);
		frameView.buildDrawingCache(true);
		frameView.setDrawingCacheEnabled(true);
		new Thread(new CropSaveTask(this)).start();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		rotateDetector.a(event);
		dragDetector.a(event);
		float centreX = imageWidth * scaleFactor / 2;
		float centreY = imageHeight * scaleFactor / 2;
		imageMatrix.reset();
		imageMatrix.postScale(scaleFactor, scaleFactor);
		imageMatrix.postRotate(rotation, centreX, centreY);
		imageMatrix.postTranslate(translateX - centreX, translateY - centreY);
		((ImageView) view).setImageMatrix(imageMatrix);
		return true;
	}
}
