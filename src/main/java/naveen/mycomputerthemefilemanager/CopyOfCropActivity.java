package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/*
 * The plain crop screen of Text on Photo, Collage and Blur Photo: the photo (extra path, or one
 * picked here) is placed by pinch, turn and drag inside the crop frame, and Crop saves what the
 * frame shows to the app's folder (SaveCroppedBitmapTask). The extra pips says which editor gets
 * the picture next (UseCroppedImageListener).
 */
public class CopyOfCropActivity extends Activity implements View.OnTouchListener {

	View drawingView;
	View overlayView;

	private final Matrix matrix = new Matrix();
	float scale = 1f;
	float rotation = 0f;
	float offsetX = 0;
	float offsetY = 0;

	private ScaleGestureDetector scaleDetector;
	private android.a.e rotateDetector;
	private android.a.b moveDetector;
	private int imageWidth, imageHeight;

	static ProgressDialog progressDialog;
	static String filePath;
	static String cropMode;
	CropResultHandler3 handler;

	private void loadImage(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		if (bitmap == null) {
			Toast.makeText(this, "Unable to load photo", Toast.LENGTH_SHORT).show();
			return;
		}
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();
		((ImageView) overlayView).setImageBitmap(bitmap);
		offsetX = imageWidth / 2f;
		offsetY = imageHeight / 2f;
		applyMatrix();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 1 || resultCode != RESULT_OK) {
			return;
		}
		try {
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
			String path;
			try {
				cursor.moveToFirst();
				path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
			} finally {
				cursor.close();
			}
			loadImage(path);
		} catch (Exception ex) {
			Toast.makeText(this, "Unable to load photo", Toast.LENGTH_SHORT).show();
		}
	}

	public void onChangeImageButton(View v) {
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.copyofcrop_activity);
		cropMode = getIntent().getStringExtra("pips");

		drawingView = findViewById(R.id.crop_frame);
		overlayView = findViewById(R.id.crop_photo);
		overlayView.setOnTouchListener(this);

		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new CropScaleListener3(this, (byte) 0));
		rotateDetector = new android.a.e(getApplicationContext(), new CropRotateListener(this, (byte) 0));
		moveDetector = new android.a.b(getApplicationContext(), new CropDragListener(this, (byte) 0));
		handler = new CropResultHandler3(this);

		String path = getIntent().getStringExtra("path");
		if (path != null) {
			loadImage(path);
		} else {
			Toast.makeText(this, "Select Photo from Gallery to Crop image", Toast.LENGTH_SHORT).show();
		}
	}

	public void onCropImageButton(View view) {
		progressDialog = new ProgressDialog(view.getContext());
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("Cropping Image\nPlease Wait.....");
		progressDialog.show();

		drawingView.buildDrawingCache(true);
		drawingView.setDrawingCacheEnabled(true);
		overlayView.buildDrawingCache(true);
		overlayView.setDrawingCacheEnabled(true);

		new Thread(new SaveCroppedBitmapTask(this)).start();
	}

	private void applyMatrix() {
		float transX = imageWidth * scale / 2;
		float transY = imageHeight * scale / 2;
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postRotate(rotation, transX, transY);
		matrix.postTranslate(offsetX - transX, offsetY - transY);
		((ImageView) overlayView).setImageMatrix(matrix);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		rotateDetector.a(event);
		moveDetector.a(event);
		applyMatrix();
		return true;
	}
}
