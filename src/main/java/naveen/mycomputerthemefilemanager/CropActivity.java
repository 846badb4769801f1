package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/*
 * The crop screen other tools start for a result: the user picks a photo, places it under a
 * face-shape template and crops. The picture is saved as transaparentcrop.png in the app's folder
 * (SaveMergedCropRunnable) and its path comes back as the extra cpath (ReturnCroppedResultListener).
 * Same screen as MyCropActivity (layout activity_crop).
 */
public class CropActivity extends Activity implements View.OnTouchListener {

	int width;
	int height;
	ImageView layerOne;
	ImageView layerTwo;
	ImageView layerThree;

	private final Matrix matrix = new Matrix();
	float scale = 0.8f;
	float rotation = 0f;
	float offsetX = 0;
	float offsetY = 0;

	private ScaleGestureDetector scaleDetector;
	private android.a.e rotateDetector;
	private android.a.b moveDetector;

	int originX;
	int originY;
	private int imageWidth, imageHeight;

	int cropMode;
	static ProgressDialog progressDialog;
	static String filePath;
	CropFinishHandler handler;

	/** A copy in which every pixel of the corner's colour (the empty background) is transparent. */
	static Bitmap makeTransparent(Bitmap bitmap) {
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int w = result.getWidth();
		int h = result.getHeight();
		int[] pixels = new int[w * h];
		result.getPixels(pixels, 0, w, 0, 0, w, h);
		int background = pixels[0];
		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] == background) {
				pixels[i] = Color.TRANSPARENT;
			}
		}
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		return result;
	}

	private void loadImage(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		int reqSize = (width == 320 && height == 480) ? 400 : 1000;
		int larger = Math.max(options.outWidth, options.outHeight);
		options.inSampleSize = Math.max(1, Math.round((float) larger / (float) reqSize));
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();
		layerOne.setImageBitmap(bitmap);
		offsetX = imageWidth * scale / 2;
		offsetY = imageHeight * scale / 2;
		applyMatrix();
	}

	private void setTemplate(int position) {
		Bitmap template = BitmapFactory.decodeResource(getResources(), TemplateSelectDialog.TEMPLATES[position]);
		Bitmap mask = BitmapFactory.decodeResource(getResources(), TemplateSelectDialog.MASKS[position]);
		originX = template.getWidth();
		originY = template.getHeight();
		if (width == 320 && height == 480) {
			originX = 218;
			originY = 300;
			template = Bitmap.createScaledBitmap(template, originX, originY, true);
			mask = Bitmap.createScaledBitmap(mask, originX, originY, true);
		}
		layerTwo.setImageBitmap(template);
		layerThree.setImageBitmap(mask);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		try {
			if (requestCode == 1) {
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
			} else if (requestCode == 2) {
				setTemplate(data.getIntExtra("POSITION", 0));
			}
		} catch (Exception ex) {
			Toast.makeText(this, "Could not load the selected image", Toast.LENGTH_SHORT).show();
		}
	}

	public void onChangeImageButton(View v) {
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}

	public void onChangeTemplateButton(View v) {
		startActivityForResult(new Intent(this, TemplateSelectDialog.class), 2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		setResult(Activity.RESULT_CANCELED);
		cropMode = 1;

		layerOne = (ImageView) findViewById(R.id.cp_img);
		layerTwo = (ImageView) findViewById(R.id.cp_face_template);
		layerThree = (ImageView) findViewById(R.id.cp_imgmask);
		layerOne.setOnTouchListener(this);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		height = displayMetrics.heightPixels;
		width = displayMetrics.widthPixels;

		setTemplate(0);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.face_oblong);
		layerOne.setImageBitmap(bitmap);
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();
		offsetX = imageWidth * scale / 2;
		offsetY = imageHeight * scale / 2;
		applyMatrix();

		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new CropActivityScaleListener(this, (byte) 0));
		rotateDetector = new android.a.e(getApplicationContext(), new CropActivityRotateListener(this, (byte) 0));
		moveDetector = new android.a.b(getApplicationContext(), new CropActivityDragListener(this, (byte) 0));
		handler = new CropFinishHandler(this);

		Toast.makeText(this, "Select Photo from Gallery to Crop image", Toast.LENGTH_SHORT).show();
	}

	public void onCropImageButton(View view) {
		progressDialog = new ProgressDialog(view.getContext());
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("Cropping Image\nPlease Wait.....");
		progressDialog.show();

		layerOne.buildDrawingCache(true);
		layerOne.setDrawingCacheEnabled(true);
		layerTwo.buildDrawingCache(true);
		layerTwo.setDrawingCacheEnabled(true);
		layerThree.buildDrawingCache(true);
		layerThree.setDrawingCacheEnabled(true);

		new Thread(new SaveMergedCropRunnable(this)).start();
	}

	private void applyMatrix() {
		float transX = imageWidth * scale / 2;
		float transY = imageHeight * scale / 2;
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postRotate(rotation, transX, transY);
		matrix.postTranslate(offsetX - transX, offsetY - transY);
		layerOne.setImageMatrix(matrix);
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
