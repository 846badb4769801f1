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
 * shape as a PNG page into MyPDFScanner/Images (SaveCroppedImageTask, CropResultHandler4).
 */
public class PFMyCropActivity extends Activity implements View.OnTouchListener {

	int screenWidth;
	int screenHeight;
	// photo, template and mask layers
	ImageView firstView;
	ImageView secondView;
	ImageView thirdView;

	private Matrix imageMatrix = new Matrix();
	float scaleFactor = 0.8f;
	float rotationAngle = 0f;
	float translateX = 0;
	float translateY = 0;

	private ScaleGestureDetector scaleDetector;
	private android.a.e rotateDetector;
	private android.a.b dragDetector;

	// template size, used when the photo is composed without a mask
	int pageWidth;
	int pageHeight;
	private int imageWidth, imageHeight;
	// 1: the mask cuts the photo
	int layoutMode;

	static ProgressDialog progressDialog;
	static String savedImagePath;
	Handler resultHandler;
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
		firstView.setImageBitmap(bitmap);
	}

	/** Called by SaveCroppedImageTask once the page is written: lists the scanner's pages again. */
	void onImageSaved() {
		imageList = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU/MyPDFScanner/Images").listFiles();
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
				pageWidth = template.getWidth();
				pageHeight = template.getHeight();
				secondView.setImageBitmap(template);
				thirdView.setImageBitmap(mask);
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
		interstitialAd.setAdListener(new CropInterstitialAdListener(this, this));
		layoutMode = 1;
		firstView = (ImageView) findViewById(R.id.cp_img);
		secondView = (ImageView) findViewById(R.id.cp_face_template);
		thirdView = (ImageView) findViewById(R.id.cp_imgmask);
		firstView.setOnTouchListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		Bitmap template = BitmapFactory.decodeResource(getResources(), R.drawable.sha1);
		pageWidth = template.getWidth();
		pageHeight = template.getHeight();
		imageMatrix.postScale(scaleFactor, scaleFactor);
		firstView.setImageMatrix(imageMatrix);
		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new CropScaleListener4(this, (byte) 0));
		rotateDetector = new android.a.e(getApplicationContext(), new RotateGestureListener2(this, (byte) 0));
		dragDetector = new android.a.b(getApplicationContext(), new PanGestureListener2(this, (byte) 0));
		resultHandler = new CropResultHandler4(this);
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
		firstView.buildDrawingCache(true);
		firstView.setDrawingCacheEnabled(true);
		secondView.buildDrawingCache(true);
		secondView.setDrawingCacheEnabled(true);
		thirdView.buildDrawingCache(true);
		thirdView.setDrawingCacheEnabled(true);
		new Thread(new SaveCroppedImageTask(this)).start();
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
		imageMatrix.postRotate(rotationAngle, centreX, centreY);
		imageMatrix.postTranslate(translateX - centreX, translateY - centreY);
		((ImageView) view).setImageMatrix(imageMatrix);
		return true;
	}
}
