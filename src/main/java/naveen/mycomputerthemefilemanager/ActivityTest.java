package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/*
 * Hands Free Crop editor: the photo is placed by pinch, turn and drag; Paint draws strokes in
 * random glow colours (DrawingView, width from the seekbar); Blur lets the finger blur parts of the
 * placed photo (ActivityTest$BlrMyFingerTap rubs the sharp copy away over a blurred one, made by
 * BitmapLoadTask). Save writes the picture to the app's folder and offers "Open My Crop Gallery"
 * (ResultHandler, CropResultOkListener). Crop cuts the picture along a freehand outline
 * (HandsFreeSomeView, HandsFreeCropActivity).
 */
public class ActivityTest extends Activity implements View.OnTouchListener {

	static Bitmap sourceBitmap;
	static Bitmap originalBitmap;
	static Bitmap backupBitmap;
	static Bitmap blurBitmap;
	static Canvas blurCanvas;
	static View lastBlurTouchView;
	static Paint strokePaint;
	static String savedPath;

	float scale = 1f;
	float rotation = 0f;
	float translateX = 0;
	float translateY = 0;
	DrawingView paintView;
	int[] brushColors = { 0xFF00FF00, 0xFFFF00FF, 0xFF00FFFF, 0xFFFFFF00, 0xFFFF4081, 0xFF448AFF, 0xFFFF6D00 };
	Paint brushPaint = new Paint();
	String[] albumPaths;
	Bitmap cachedBitmap;

	FrameLayout container;
	ImageView photoView;
	private final Matrix matrix = new Matrix();
	private ScaleGestureDetector scaleDetector;
	private android.a.e rotateDetector;
	private android.a.b moveDetector;
	private int imageWidth, imageHeight;
	private ResultHandler handler;
	private HandsFreeSomeView outlineView;

	static Bitmap stackBlur(Bitmap bitmap) {
		return BlrBlurACtivity.blurBitmap(bitmap, 12);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.handsfree_activity_test);
		container = (FrameLayout) findViewById(R.id.hf_container);
		photoView = (ImageView) findViewById(R.id.hf_photo);
		photoView.setOnTouchListener(this);
		paintView = new DrawingView(this, this);
		container.addView(paintView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		((SeekBar) findViewById(R.id.hf_width)).setOnSeekBarChangeListener(new BrushSizeListener(this));

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(40);
		strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ZoomScaleListener(this, (byte) 0));
		rotateDetector = new android.a.e(getApplicationContext(), new ProgressUpdateListener(this, (byte) 0));
		moveDetector = new android.a.b(getApplicationContext(), new TestPanListener(this, (byte) 0));
		handler = new ResultHandler(this);
		Toast.makeText(this, "Select Photo from Gallery", Toast.LENGTH_SHORT).show();
	}

	public void onPhotoButton(View v) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 1 || resultCode != RESULT_OK) {
			return;
		}
		try {
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
			String path;
			try {
				cursor.moveToFirst();
				path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
			} finally {
				cursor.close();
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			imageWidth = bitmap.getWidth();
			imageHeight = bitmap.getHeight();
			photoView.setImageBitmap(bitmap);
			translateX = imageWidth / 2f;
			translateY = imageHeight / 2f;
			applyMatrix();
		} catch (Exception e) {
			Toast.makeText(this, "Could not load the photo", Toast.LENGTH_SHORT).show();
		}
	}

	/** Gestures move the photo again: painting and finger blur stop taking touches. */
	public void onMoveButton(View v) {
		container.removeView(outlineView);
		paintView.drawingEnabled = false;
		if (lastBlurTouchView != null) {
			((ActivityTest$BlrMyFingerTap) lastBlurTouchView).enabled = false;
		}
	}

	public void onPaintButton(View v) {
		onMoveButton(v);
		paintView.drawingEnabled = true;
	}

	/** The placed photo as it shows becomes the layer the finger blurs. */
	public void onBlurButton(View v) {
		onMoveButton(v);
		sourceBitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
		photoView.draw(new Canvas(sourceBitmap));
		blurBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		blurCanvas = new Canvas(blurBitmap);
		blurCanvas.drawBitmap(sourceBitmap, 0f, 0f, null);
		backupBitmap = sourceBitmap;
		ActivityTest$BlrMyFingerTap tap = new ActivityTest$BlrMyFingerTap(this);
		container.addView(tap, container.indexOfChild(paintView), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		photoView.setVisibility(View.INVISIBLE);
		new BitmapLoadTask(this).execute();
	}

	public void onSaveButton(View v) {
		Bitmap picture = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.WHITE);
		container.draw(canvas);
		try {
			File folder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
			folder.mkdirs();
			File file = new File(folder, Long.toString(System.currentTimeMillis()) + ".png");
			FileOutputStream out = new FileOutputStream(file);
			try {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			} finally {
				out.close();
			}
			savedPath = file.getAbsolutePath();
			String[] names = folder.list();
			Arrays.sort(names);
			albumPaths = new String[names.length];
			for (int i = 0; i < names.length; i++) {
				albumPaths[i] = new File(folder, names[i]).getAbsolutePath();
			}
			handler.obtainMessage(3, picture).sendToTarget();
		} catch (Exception e) {
			Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
		}
	}

	/** Freehand crop: an outline drawn over the picture as it shows now (HandsFreeSomeView). */
	public void onCropButton(View v) {
		onMoveButton(v);
		Bitmap picture = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.WHITE);
		container.draw(canvas);
		outlineView = new HandsFreeSomeView(this, picture);
		container.addView(outlineView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
	}

	public void onGalleryButton(View v) {
		startActivity(new Intent(this, FrLoadTree.class));
	}

	private void applyMatrix() {
		float transX = imageWidth * scale / 2;
		float transY = imageHeight * scale / 2;
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postRotate(rotation, transX, transY);
		matrix.postTranslate(translateX - transX, translateY - transY);
		photoView.setImageMatrix(matrix);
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
