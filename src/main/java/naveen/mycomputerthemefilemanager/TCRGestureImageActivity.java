/*
 * Runs an image editing screen: it takes a picture from a path stored in shared preferences, the
 * camera, the gallery or a crop screen, and shows it in a preview. From there the user can apply
 * pixel effects, pick a background, add sticker and cropped items to a draggable layer, share the
 * saved file, or hand its path to a live wallpaper. Every loaded or filtered image goes through
 * displayEditedBitmap. In mode 11 it only shows the bitmap; in any other mode it also blurs it,
 * lays an overlay view's pixels on top and swaps out one key colour. workingBitmap keeps the
 * loaded image, so the effects in buttonClicked start from it, while currentBitmap holds what was
 * shown last. Screens started for a result use request codes that onActivityResult matches to
 * decide how to read the returned image.
 */
package naveen.mycomputerthemefilemanager;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garbevio.vlcamera.support.ActivityHelper;
import com.garbevio.vlcamera.support.SelectionListener;
import com.garbevio.vlcamera.imaging.BitmapWrapper;
import com.garbevio.vlcamera.custom.CameraBaseActivity;
import com.garbevio.vlcamera.custom.DraggableImageView;

import java.io.File;
import java.util.Random;

/**
 * Activity whose layout holds a preview ImageView (iv_gesture), a DraggableImageView for added
 * items and several scroll bars of option buttons; most public methods taking a View only switch
 * which bar is visible and whether editImageView is enabled.
 */
@SuppressWarnings("deprecation")
public class TCRGestureImageActivity extends CameraBaseActivity implements ColorPickerCallback, View.OnClickListener {
	int screenWidth;
	int screenHeight;
	/**
	 * Request codes passed to startActivityForResult; onActivityResult compares requestCode with
	 * each in separate if blocks, so they must stay distinct or one result would run several
	 * branches.
	 */
	private static int galleryRequest = 1;
	private static int cameraRequest = 111;
	private static int editRequest = 2;
	private static int cropRequest = 6;
	DraggableImageView editImageView;
	Button facebookButton;
	HorizontalScrollView mainScroll, editScroll,backgroundScroll, stickerScroll;
	LinearLayout saveLayout, textLayout;
	/**
	 * Chooses what displayEditedBitmap builds: 11 (set by edits and front) only fills the preview,
	 * any other value (back sets 0) runs the blur-and-overlay composite. Starting at 11 lets
	 * onCreate call displayEditedBitmap before bindViews has found the overlay views.
	 */
	int mode = 11;
	int spareCounter = 3;
	int backgroundIndex = 0;
	/**
	 * Starting radius handed to applyBoxBlur in the composite; buttonClicked resets it to 0 on
	 * every click and only the blur button sets it to 5.
	 */
	int blurLevel = 0;
	public static String defaultText;
	public static Typeface fontTypeface;
	public FrameLayout gestureFrame;
	/**
	 * onActivityResult tests the literal 30 rather than this field, so both must change together.
	 */
	public static int pickImageRequest = 30;
	/**
	 * pickedBitmap and pickedBitmapAlt come from two separate decodes of the same file in the
	 * request-30 branch, so they are distinct bitmaps with the same pixels.
	 */
	public Bitmap pickedBitmap;
	public Bitmap pickedBitmapAlt;
	/**
	 * Last bitmap shown through the preview: a loaded image, a chosen background, or in composite
	 * mode the filtered bitmap displayEditedBitmap was given; the blur and normal buttons
	 * re-display it.
	 */
	Bitmap currentBitmap;
	int lastIndex = 0;
	String outputFileName;
	Uri imageUri;
	FrameLayout gestureContainer;
	ImageView resultView, overlayLayer, blendSourceView, topLayer;
	ActivityHelper bannerHelper;
	LinearLayout optionsLayout;
	private SparseArray cachedBitmaps;
	private Bitmap originalBitmap;
	private static final String[] requiredPermissions = { "publish_stream" };
	private ImageView gesturePreview;
	AdView adView;
	/**
	 * Static, so the last colour chosen in onColorSelected is shared by every instance of this
	 * activity and outlives any one of them.
	 */
	public static int selectedColor = 0;
	public static double tolerance = 0.01;
	public static int selectedEffect = 0;
	SelectionListener colorListener = new EditorSelectionListener(this);
	private float zoomScale = 1.0f;
	private float zoomOffset = 0f;
	/**
	 * The loaded image, assigned only where an image is loaded (onCreate, the camera thumbnail
	 * branch and loadSelectedImage); effects read it, so they replace each other rather than
	 * stack.
	 */
	Bitmap workingBitmap = null;
	private Bitmap previewBitmap = null;
	/**
	 * Both defaults are replaced in onCreate by the app label and the package name; appName is the
	 * folder under external storage that set and shares build their file path from.
	 */
	String appName = "pixelworks";
	String packageName = "pixelworks";
	TextView colorLabel;
	LinearLayout dialogTextLayout;

	private int saveMode = 1;

	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	int touchMode = 0;
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float oldDistance = 1f;
	final Context activityContext = this;

	private int lastAction = 0;
	private int touchCount = 0;

	/**
	 * Sets up a full-screen window, adds a banner ad under rootViewGroup, puts a placeholder in
	 * editImageView and loads the start image. With a paramName extra of "camera" it launches
	 * capture; otherwise it decodes the path stored under "path" in the "Score" preferences,
	 * scales it to the screen and displays it. bindViews runs last, after all lookups it needs are
	 * inflated.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView adds content, or the
		// framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tcractivity_gesture);

		// Screen size in pixels is the target for scaling loaded images and composites; if the
		// lookup fails both stay 0.
		try {// for getting the screen width and height
			screenWidth = this.getResources().getDisplayMetrics().widthPixels;
			screenHeight = this.getResources().getDisplayMetrics().heightPixels;
		} catch (Exception e) {
		}

		this.bannerHelper = new ActivityHelper(this);

		editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);

		// Create an ad.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener3(this));

		LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams adViewLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rootViewGroup.addView(adView, adViewLayout);

		Bundle extrasBundle = new AdExtrasBuilder().setIncomeLimit()
				.enableAwesomeSauce().toBundle();

		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(SampleAdapter.class,
						extrasBundle).build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		this.facebookButton = (Button) findViewById(R.id.facebook);

		this.cachedBitmaps = new SparseArray();

		appName = getString(R.string.app_name);
		packageName = getPackageName();

		// load a holder background at start
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.trans480);
		// The trans480 drawable fills editImageView until items are added and is also kept as
		// originalBitmap.
		try {
			editImageView.setImageBitmap(tmpImage);
			this.originalBitmap = tmpImage;
		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();
		}
		Log.i("EditActivityHelper", "display ok");
		mainScroll = (HorizontalScrollView) findViewById(R.id.scroll);
		editScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		backgroundScroll = (HorizontalScrollView) findViewById(R.id.bgsScrollView);
		saveLayout = (LinearLayout) findViewById(R.id.setsave);
		stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);
		textLayout = (LinearLayout) findViewById(R.id.lineartxt);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);

		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);

		// A present extras bundle is expected to carry paramName; "camera" starts capture under
		// cameraRequest, and any other value takes the same stored-path route as having no extras.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			String str = b.getString("paramName");
			if (str.equals("camera")) {

				Intent intent = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(intent, cameraRequest);
			}

			else {
				SharedPreferences sp = getSharedPreferences("Score",
						Context.MODE_PRIVATE);
				sp.getInt("new", 3);
				String path = sp.getString("path", "3");
				// The default "3" has length 1, so the test skips decoding when nothing was
				// stored; a stored name such as x.png (five characters) passes.
				if (path.length() > 3) {

					Bitmap bmp = BitmapFactory.decodeFile(path);
					// decodeFile gives null for a missing or undecodable file, so scaling is
					// skipped and the preview is given null. createScaledBitmap stretches to the
					// exact screen size without keeping aspect ratio: 1000×1000 on a 720×1280
					// screen becomes 720×1280.
					if (bmp != null) {
						bmp = Bitmap.createScaledBitmap(bmp, screenWidth,
								screenHeight, true);
					}
					currentBitmap = bmp;
					workingBitmap = bmp;
					gesturePreview = (ImageView) this
							.findViewById(R.id.iv_gesture);
					gesturePreview.setImageBitmap(currentBitmap);
					try {
						displayEditedBitmap(currentBitmap);
					} catch (Exception e22) {
					}

				}

			}
		} else {
			SharedPreferences sp = getSharedPreferences("Score",
					Context.MODE_PRIVATE);
			sp.getInt("new", 3);
			String path = sp.getString("path", "3");
			if (path.length() > 3) {

				Bitmap bmp = BitmapFactory.decodeFile(path);
				if (bmp != null) {
					bmp = Bitmap.createScaledBitmap(bmp, screenWidth, screenHeight,
							true);
				}
				currentBitmap = bmp;
				workingBitmap = bmp;
				gesturePreview = (ImageView) this.findViewById(R.id.iv_gesture);
				gesturePreview.setImageBitmap(currentBitmap);
				try {
					displayEditedBitmap(currentBitmap);
				} catch (Exception e22) {
				}

			}
		}

		this.bindViews();

	}

	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Looks up the frame, overlay and result views and reattaches the two button listeners. It
	 * also disables editImageView, so after any gallery or camera result the layer stays disabled
	 * until pip, set, setwall, addphotos, a sticker pick or a crop result enables it again.
	 */
	private void bindViews() {
		gestureContainer = (FrameLayout) findViewById(R.id.iv_gesture1);
		overlayLayer = (ImageView) findViewById(R.id.imageView111);
		resultView = (ImageView) findViewById(R.id.imageView1);
		editImageView.setEnabled(false);
		((Button) findViewById(R.id.button1))
				.setOnClickListener(new ButtonOneClickListener(this));
		facebookButton.setOnClickListener(new FacebookClickListener(this));
	}

	/**
	 * The request checks are separate if blocks, not else-if, so a single result is tested against
	 * each in turn. Gallery and camera results with a URI go through loadSelectedImage. A crop
	 * result reads the file path stored under "cpath" and adds it as a new item on editImageView.
	 * Request 30 resolves the picked URI to a file path and decodes it twice. Exceptions outside
	 * the inner catches end the method silently, skipping any later blocks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bitmap bitmap;
		try {

			if (requestCode == galleryRequest) {
				if (resultCode == RESULT_OK) {
					if (data != null) {
						imageUri = data.getData();
						try {
							loadSelectedImage();
						} catch (Exception e) {
							showToast("Unable to load image");
						}
						bindViews();
					}
				}
			}
			if (requestCode == cameraRequest) {
				if (resultCode == RESULT_OK) {
					if (data != null) {
						imageUri = data.getData();
						try {
							if (imageUri != null) {
								loadSelectedImage();
							} else {
								// Without a URI the capture app's "data" extra bitmap is used and
								// becomes both currentBitmap and workingBitmap.
								currentBitmap = (Bitmap) data.getExtras().get("data");
								workingBitmap = currentBitmap;
								displayEditedBitmap(currentBitmap);
							}
						} catch (Exception e) {
							showToast("Unable to load image");
						}
						bindViews();
					}
				}
			}
			if (TCRGestureImageActivity.cropRequest == 6) {
				if (resultCode == RESULT_OK) {

					// The cropped file's path is read from "cpath" in the "Score" preferences; the
					// default "3" fails the length test, so nothing is added.
					if (requestCode == TCRGestureImageActivity.cropRequest) {
						SharedPreferences sp = getSharedPreferences("Score",
								Context.MODE_PRIVATE);
						sp.getInt("new", 3);
						String pat = sp.getString("cpath", "3");

						if (pat.length() > 3) {
							bitmap = BitmapFactory.decodeFile(pat);

							// The decoded crop becomes a new BitmapWrapper item on editImageView,
							// which is enabled while the text and main bars are hidden; invalidate
							// asks for a redraw that includes the item.
							editImageView.setEnabled(true);
							textLayout.setVisibility(View.INVISIBLE);
							mainScroll.setVisibility(View.INVISIBLE);
							BitmapWrapper wrapper = new BitmapWrapper(bitmap);
							editImageView.addItem(wrapper);
							editImageView.invalidate();

						}
					}
				}
			}
			// result from a picked image
			if (resultCode == RESULT_OK && requestCode == 30 &&
					data.getData() != null) {

				// MediaStore's DATA column gives a file path for the picked URI; the cursor is
				// closed in finally even if reading the row fails.
				Uri selectedImage = data.getData();

				String[] filePathColumn = {MediaStore.Images.Media.DATA};

				// query the database to get the path of the selected image
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				String picturePath;
				try {
					cursor.moveToFirst();

					int columnIndex = cursor
							.getColumnIndex(filePathColumn[0]);
					picturePath = cursor.getString(columnIndex);
				} finally {
					cursor.close();
				}

				// RGB_565 stores two bytes per pixel instead of four and drops alpha, halving the
				// memory of each picked bitmap.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				pickedBitmap = BitmapFactory
						.decodeFile(picturePath, options);
				pickedBitmapAlt = BitmapFactory.decodeFile(picturePath,
						options);
			}

		}
        catch (NullPointerException e)
            {}
		catch (Exception e) {

		}

	}

	/**
	 * Resolves imageUri to a file path through MediaStore's DATA column, decodes it at reduced
	 * size and makes it currentBitmap, workingBitmap and the preview image. The first decode with
	 * inJustDecodeBounds only fills outWidth and outHeight, without allocating pixels.
	 */
	private void loadSelectedImage() {
		Cursor cursor = this.managedQuery(imageUri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		String filePath = cursor.getString(column_index);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true; // Just get image size
		BitmapFactory.decodeFile(filePath, options);
		int imageWidth = options.outWidth;
		int imageHeight = options.outHeight;

		int scalefactor = 2;

		options.inJustDecodeBounds = false; // Now we actually read image
		options.inDither = false;
		// inSampleSize 2 keeps every second pixel in each direction, so a 4000×3000 photo decodes
		// to 2000×1500, a quarter of the memory; inScaled false stops density scaling, so only the
		// sample size sets the result size.
		options.inSampleSize = scalefactor;
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		currentBitmap = BitmapFactory.decodeFile(filePath, options);
		workingBitmap = currentBitmap;
		gesturePreview = (ImageView) this.findViewById(R.id.iv_gesture);
		gesturePreview.setImageBitmap(currentBitmap);
		try
		{
			displayEditedBitmap(currentBitmap);
		} catch (Exception e) {
		}
	}

	/**
	 * Shows the given bitmap in the preview and brings up the save bar. In composite mode it also
	 * scales the bitmap to the screen into imageView444 and blurs that view's drawing cache with
	 * blurLevel. It then draws the overlay view's cache over it, swaps out key-colour pixels, and
	 * shows the ARGB_4444 result in imageView333 while hiding both source views. Exceptions are
	 * swallowed, so a failed composite still leaves the preview updated.
	 */
	private void displayEditedBitmap(Bitmap bitmap) {
		try {
			saveLayout.setVisibility(View.VISIBLE);
			editScroll.setVisibility(View.INVISIBLE);
			backgroundScroll.setVisibility(View.INVISIBLE);
			gesturePreview = (ImageView) this.findViewById(R.id.iv_gesture);
			gesturePreview.setImageBitmap(bitmap);
			if (this.mode == 11) {
				gesturePreview = (ImageView) this.findViewById(R.id.iv_gesture);
				gesturePreview.setImageBitmap(bitmap);
			} else {
				// In composite mode the shown bitmap also becomes currentBitmap, so blur and
				// normal reuse the last filtered result.
				this.currentBitmap = bitmap;
				try {
					overlayLayer.setVisibility(View.VISIBLE);
					resultView.setBackgroundResource(R.drawable.trans480);
					overlayLayer.setBackgroundResource(R.drawable.trans480);
					topLayer = (ImageView) findViewById(R.id.imageView444);
					// Without a known screen size the bitmap goes in unscaled.
					if ((screenWidth > 0) & (screenHeight > 0)) {
						Bitmap scaled = Bitmap.createScaledBitmap(
								this.currentBitmap, screenWidth, screenHeight,
								true);
						topLayer.setImageBitmap(scaled);
					} else {
						topLayer.setImageBitmap(this.currentBitmap);
					}
					// Drawing caches give bitmap snapshots of what each view draws; the overlay
					// must still be visible when its cache is taken, and is hidden only after its
					// pixels have been read.
					topLayer.buildDrawingCache(true);
					topLayer.setDrawingCacheEnabled(true);
					overlayLayer.buildDrawingCache(true);
					overlayLayer.setDrawingCacheEnabled(true);
					Bitmap blurred = applyBoxBlur(
							topLayer.getDrawingCache(true), blurLevel);
					Bitmap overlay = overlayLayer.getDrawingCache(true);
					overlayLayer.getWidth();
					overlayLayer.getHeight();
					// The canvas takes the blurred snapshot's size; the overlay drawn second
					// covers the image wherever the overlay is opaque and lets it show through
					// where it is transparent.
					Bitmap combined = Bitmap.createBitmap(blurred.getWidth(),
							blurred.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(combined);
					canvas.drawBitmap(blurred, 0f, 0f, null);
					canvas.drawBitmap(overlay, 0f, 0f, null);
					Bitmap spare = Bitmap.createBitmap(combined.getWidth(),
							combined.getHeight(), Bitmap.Config.ARGB_8888);
					combined.getHeight();
					combined.getWidth();
					combined.getHeight();
					combined.getWidth();
					spare.getHeight();
					spare.getWidth();
					int[] pixels = new int[combined.getHeight()
							* combined.getWidth()];
					combined.getPixels(pixels, 0, combined.getWidth(), 0, 0,
							combined.getWidth(), combined.getHeight());
					// pixels of the overlay's key colour become almost transparent
					for (int index = 0; index < pixels.length; index++) {
						// The comparison is exact and includes alpha, so only fully opaque pixels
						// of exactly that colour change; a pixel one step off in any channel is
						// left as is.
						if (pixels[index] == Color.rgb(224, 158, 58)) {
							pixels[index] = Color.argb(1, 255, 255, 255);
						}
					}
					combined.setHasAlpha(true);
					combined.setPixels(pixels, 0, combined.getWidth(), 0, 0,
							combined.getWidth(), combined.getHeight());
					combined.setHasAlpha(true);
					// The result is rebuilt from the pixel array in ARGB_4444, which stores four
					// bits per channel, so colour and alpha are quantised to 16 levels each.
					Bitmap result = Bitmap.createBitmap(pixels,
							combined.getWidth(), combined.getHeight(),
							Bitmap.Config.ARGB_4444);
					blurred.recycle();
					overlay.recycle();
					overlayLayer.setDrawingCacheEnabled(false);
					overlayLayer.setVisibility(View.INVISIBLE);
					blendSourceView = (ImageView) findViewById(R.id.imageView333);
					blendSourceView.setImageBitmap(result);
					topLayer.setDrawingCacheEnabled(false);
					topLayer.setVisibility(View.INVISIBLE);
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens CropActivity under cropRequest with editImageView already enabled; the crop comes back
	 * through onActivityResult's "cpath" branch.
	 */
	public void addphotos(View v) {
		editImageView.setEnabled(true);
		Intent intent = new Intent(this, CropActivity.class);
		startActivityForResult(intent, TCRGestureImageActivity.cropRequest);
	}

	/**
	 * edits and front both select mode 11, so later displays only fill the preview, and show the
	 * edit and main bars.
	 */
	public void edits(View v) {
		mode = 11;
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the background bar; mode is left as it was.
	 */
	public void bgs(View v) {
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.VISIBLE);
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Selects mode 0, so the next displayEditedBitmap call builds the blurred overlay composite;
	 * changing mode by itself redraws nothing.
	 */
	public void back(View v) {
		mode = 0;
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

	public void front(View v) {
		mode = 11;
		saveLayout.setVisibility(View.INVISIBLE);
		editScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * The picker runs asynchronously: the chosen URI arrives later in onActivityResult under
	 * galleryRequest, while the visibility changes below apply at once.
	 */
	public void gallery(View v) {
		Intent intent = new Intent(
				Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, galleryRequest);
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * No output URI extra is passed, so the capture app may return only a small bitmap in the
	 * "data" extra, which onActivityResult falls back to.
	 */
	public void cam(View v) {
		Intent intent = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intent, TCRGestureImageActivity.cameraRequest);
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);

	}

	public void delete(View v) {
		editImageView.deleteSelected();
		editImageView.invalidate();
	}

	/**
	 * Same launch as addphotos, but editImageView stays disabled until the crop result enables it.
	 */
	public void moreme(View v) {
		editImageView.setEnabled(false);
		Intent intent = new Intent(this, CropActivity.class);
		startActivityForResult(intent, TCRGestureImageActivity.cropRequest);
	}

	/**
	 * Switches to the text bar, writes the wallpaper settings into the "cube2settings" preferences
	 * and opens the system live wallpaper screen for KissWallpaper. commit writes synchronously,
	 * so the values are stored before that screen starts. On API 16 and later it names the
	 * component directly and falls back to the chooser if no activity handles it; older versions
	 * go straight to the chooser.
	 */
	public void set(View v) {
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.INVISIBLE);
		textLayout.setVisibility(View.VISIBLE);
		mainScroll.setVisibility(View.INVISIBLE);
		SharedPreferences prefs = getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		prefs.edit();
		SharedPreferences prefss = getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefss.edit();
		editor.putBoolean("is", false);
		editor.putBoolean("is", false);
		editor.putString("set_background", "paths");
		// The stored path is external storage plus appName plus outputFileName, the same location
		// shares builds.
		editor.putString("pathsownkiss", Environment
				.getExternalStorageDirectory()
				+ "/" + appName + "/" + this.outputFileName);
		editor.commit();
		Intent i = new Intent();
		try {
			if (Build.VERSION.SDK_INT >= 16) {
				i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(
								TCRGestureImageActivity.class.getPackage()
										.getName(), KissWallpaper.class
										.getCanonicalName()));
				try {
					startActivityForResult(i, 0);
				} catch (ActivityNotFoundException anf) {
					i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(i);
				}
			} else {
				try {
					Intent intent = new Intent();
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intent);

					Toast.makeText(getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException ex) {
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Only shows the sticker bar and enables editImageView, ready for the st1 to st15 picks.
	 */
	public void setwall(View v) {
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.VISIBLE);
		textLayout.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.INVISIBLE);
	}

	/**
	 * Shares the file at external storage/appName/outputFileName through a chooser. FileProvider
	 * turns it into a content URI under the given authority, and FLAG_GRANT_READ_URI_PERMISSION
	 * lets the receiving app read it. getUriForFile throws IllegalArgumentException when the
	 * authority or path is not configured for a provider, which the inner catch turns into a
	 * toast.
	 */
	public void shares(View v) {
		try {
			try {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpg");

				String dynamicText = "https://play.google.com/store/search?q="
						+ getPackageName();
				File file = new File(
						Environment.getExternalStorageDirectory() + "/"
								+ appName + "/", this.outputFileName);

				share.putExtra(android.content.Intent.EXTRA_EMAIL,
						dynamicText);
				share.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Greetings Photo Frames camera & More apps by Pixel Works");
				share.putExtra(android.content.Intent.EXTRA_TEXT, "Thanks");
				Uri bmpUri = android.support.v4.content.FileProvider.getUriForFile(this,
						"com.example.mycomputerthemefilemanager.provider", file);
				share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Log.d("imageopen", "" + this.outputFileName);
				share.putExtra(Intent.EXTRA_STREAM, bmpUri);
				startActivity(Intent.createChooser(share, "Send Email"));
			} catch (Exception e) {
				showToast("Unable to share image");
			}
		} catch (Exception ere) {
		}
	}

	/**
	 * Shows the save and main bars, hides the edit, background, text and sticker bars, and enables
	 * editImageView.
	 */
	public void pip(View v) {
		saveLayout.setVisibility(View.VISIBLE);
		editScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Adds drawable p1 as a new item on editImageView and hides the sticker bar; st2 to st15 do
	 * the same with p2 to p15. decodeResource scales the drawable for the screen density, so item
	 * size varies by device.
	 */
	public void st1(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p1);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st2(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p2);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st3(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p3);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st4(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p4);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st5(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p5);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st6(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p6);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st7(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p7);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st8(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p8);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st9(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p9);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st10(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p10);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st11(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p11);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st12(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p12);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st13(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p13);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st14(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p14);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	public void st15(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap tmpImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.p15);

		BitmapWrapper wrapper = new BitmapWrapper(tmpImage);
		editImageView.addItem(wrapper);
		editImageView.invalidate();
	}

	/**
	 * Persists the colour under "color" in the default preferences before updating the static
	 * selectedColor and the label's text colour.
	 */
	@Override
	public void onColorSelected(int color) {
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("color", color).commit();
		selectedColor = color;
		colorLabel.setTextColor(selectedColor);
	}

	/** A copy of the rendered text label cut down to the rows and columns that hold text. */
	static Bitmap prepareTextBitmap(Bitmap label) {
		int w = label.getWidth(), h = label.getHeight();
		int[] pixels = new int[w * h];
		label.getPixels(pixels, 0, w, 0, 0, w, h);
		// left and top start past the far edge and right and bottom at -1, so the first pixel with
		// any alpha sets all four. For example, in a 10×4 label whose non-transparent pixels span
		// x 2–5 and y 1–2, the crop is 4×2 starting at (2, 1).
		int left = w, top = h, right = -1, bottom = -1;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				if (Color.alpha(pixels[y * w + x]) != 0) {
					left = Math.min(left, x);
					right = Math.max(right, x);
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
			}
		}
		// right still -1 means no pixel had alpha; the whole label is copied instead, because
		// createBitmap rejects a zero-size crop.
		if (right < 0) {
			return label.copy(Bitmap.Config.ARGB_8888, false);
		}
		// The +1 makes the bounds inclusive; copy guarantees a bitmap separate from label, since
		// createBitmap can return the source itself when the crop covers all of it.
		return Bitmap.createBitmap(label, left, top, right - left + 1, bottom - top + 1).copy(Bitmap.Config.ARGB_8888, false);
	}

	public final DraggableImageView getEditImageView() {
		return editImageView;
	}

	/**
	 * Only indices 1 to 6 map to a drawable; for any other index, such as 7 to 16 from bgs7 to
	 * bgs16, currentBitmap keeps its old value and the preview shows it again. The background goes
	 * straight to the preview without displayEditedBitmap, so no blur or overlay is applied.
	 * workingBitmap is untouched, so effects still start from the loaded image.
	 */
	private void loadBackground(int index) {
		saveLayout.setVisibility(View.VISIBLE);
		editScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		// Records the requested index even when no drawable matches it.
		this.backgroundIndex = index;

		try {
			if (index == 1) {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.morebg);
				currentBitmap = bitmap;

			} else if (index == 2) {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n8);
				currentBitmap = bitmap;

			} else if (index == 3)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n16);
				currentBitmap = bitmap;

			} else if (index == 4)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.bg2);
				currentBitmap = bitmap;

			}

			else if (index == 5)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.bg3);
				currentBitmap = bitmap;

			}

			else if (index == 6)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.bg5);
				currentBitmap = bitmap;

			}

		}
		catch (Exception e)
		  {
			e.printStackTrace();
			return;
		  }
		try {
			gesturePreview = (ImageView) this.findViewById(R.id.iv_gesture);
			gesturePreview.setImageBitmap(currentBitmap);
		} catch (Exception e) {
		}
	}

	/**
	 * bgs1 to bgs16 each pass their own number to loadBackground.
	 */
	public void bgs1(View v) {

		loadBackground(1);
	}

	public void bgs16(View v) {
		loadBackground(16);
	}

	public void bgs15(View v) {
		loadBackground(15);
	}

	public void bgs14(View v) {
		loadBackground(14);
	}

	public void bgs13(View v) {
		loadBackground(13);
	}

	public void bgs12(View v) {
		loadBackground(12);
	}

	public void bgs11(View v) {
		loadBackground(11);
	}

	public void bgs10(View v) {

		loadBackground(10);
	}

	public void bgs9(View v) {
		loadBackground(9);
	}

	public void bgs8(View v) {
		loadBackground(8);
	}

	public void bgs7(View v) {
		loadBackground(7);
	}

	public void bgs6(View v) {
		loadBackground(6);
	}

	public void bgs5(View v) {
		loadBackground(5);
	}

	public void bgs4(View v) {
		loadBackground(4);
	}

	public void bgs3(View v) {
		loadBackground(3);
	}

	public void bgs2(View v) {
		loadBackground(2);
	}

	/**
	 * Runs the effect chosen by the clicked view's id and sends the result through
	 * displayEditedBitmap, so in composite mode each result is also blurred and overlaid.
	 * blurLevel is reset to 0 first, so only the blur button's click sets a blur. An id with no
	 * matching branch does nothing after the toast.
	 */
	public void buttonClicked(View view) {
		if (this.workingBitmap == null) {
			showToast("Load an image first");
			return;
		}
		Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
		new ImageFilters();
		blurLevel = 0;
		if (view.getId() == R.id.effect_black) {
			Bitmap source = this.workingBitmap;
			int width = source.getWidth();
			int height = source.getHeight();
			int[] pixels = new int[width * height];
			source.getPixels(pixels, 0, width, 0, 0, width, height);
			Random random = new Random();
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int index = y * width + x;
					int red = Color.red(pixels[index]);
					int green = Color.green(pixels[index]);
					int blue = Color.blue(pixels[index]);
					// Each pixel gets a fresh threshold from 0 to 254 and turns opaque black when
					// all three channels are below it. For example, (100, 80, 60) becomes black
					// with threshold 120 but stays as is with 90, so darker pixels are blackened
					// more often.
					int threshold = random.nextInt(255);
					if (red < threshold && green < threshold && blue < threshold) {
						pixels[index] = Color.rgb(0, 0, 0);
					}
				}
			}
			Bitmap result = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			result.setPixels(pixels, 0, width, 0, 0, width, height);
			displayEditedBitmap(result);
		} else if (view.getId() == R.id.blurs) {
			// Re-displays currentBitmap with blurLevel 5, so applyBoxBlur runs passes at radius 5,
			// 2 and 1; the blur shows only in composite mode. blurLevel stays 5 afterwards, so
			// displays from image loads also blur until the next click resets it.
			blurLevel = 5;
			displayEditedBitmap(currentBitmap);
			blurLevel = 5;
		} else if (view.getId() == R.id.normals) {
			// With blurLevel 0, applyBoxBlur returns the pixels unchanged, so this re-shows
			// currentBitmap unblurred.
			displayEditedBitmap(currentBitmap);
		} else if (view.getId() == R.id.effect_boost_1) {
			displayEditedBitmap(ImageFilters.boost(this.workingBitmap, 1, 40f));
		} else if (view.getId() == R.id.effect_boost_2) {
			displayEditedBitmap(ImageFilters.boost(this.workingBitmap, 2, 30f));
		} else if (view.getId() == R.id.effect_boost_3) {
			displayEditedBitmap(ImageFilters.boost(this.workingBitmap, 3, 67f));
		} else if (view.getId() == R.id.effect_brightness) {
			displayEditedBitmap(ImageFilters.brightness(this.workingBitmap));
		} else if (view.getId() == R.id.effect_color_red) {
			displayEditedBitmap(ImageFilters.colorFilter(this.workingBitmap,
					255.0, 0.0, 0.0));
		} else if (view.getId() == R.id.effect_color_green) {
			displayEditedBitmap(ImageFilters.colorFilter(this.workingBitmap,
					0.0, 255.0, 0.0));
		} else if (view.getId() == R.id.effect_color_blue) {
			displayEditedBitmap(ImageFilters.colorFilter(this.workingBitmap,
					0.0, 0.0, 255.0));
		} else if (view.getId() == R.id.effect_color_depth_64) {
			displayEditedBitmap(ImageFilters.decreaseColorDepth(
					this.workingBitmap, 64));
		} else if (view.getId() == R.id.effect_color_depth_32) {
			displayEditedBitmap(ImageFilters.decreaseColorDepth(
					this.workingBitmap, 32));
		} else if (view.getId() == R.id.effect_contrast) {
			displayEditedBitmap(ImageFilters.contrast(this.workingBitmap));
		} else if (view.getId() == R.id.effect_emboss) {
			displayEditedBitmap(ImageFilters.emboss(this.workingBitmap));
		} else if (view.getId() == R.id.effect_engrave) {
			displayEditedBitmap(ImageFilters.engrave(this.workingBitmap));
		} else if (view.getId() == R.id.effect_flea) {
			displayEditedBitmap(ImageFilters.flea(this.workingBitmap));
		} else if (view.getId() == R.id.effect_gaussian_blue) {
			displayEditedBitmap(ImageFilters.gaussianBlur(this.workingBitmap));
		} else if (view.getId() == R.id.effect_gamma) {
			displayEditedBitmap(ImageFilters.gamma(this.workingBitmap));
		} else if (view.getId() == R.id.effect_grayscale) {
			displayEditedBitmap(ImageFilters.grayscale(this.workingBitmap));
		} else if (view.getId() == R.id.effect_hue) {
			displayEditedBitmap(ImageFilters.hue(this.workingBitmap));
		} else if (view.getId() == R.id.effect_invert) {
			displayEditedBitmap(ImageFilters.invert(this.workingBitmap));
		} else if (view.getId() == R.id.effect_mean_remove) {
			displayEditedBitmap(ImageFilters.meanRemove(this.workingBitmap));
		} else if (view.getId() == R.id.effect_reflaction) {
			Bitmap source = this.workingBitmap;
			int width = source.getWidth();
			int height = source.getHeight();
			Matrix flip = new Matrix();
			flip.preScale(1f, -1f);
			// For a 400-pixel-high source the result is 600 high. The source fills rows 0 to 399,
			// then a 4-pixel band in the default black paint, then the bottom half of the source,
			// flipped by the -1 y-scale, from row 404.
			Bitmap reflection = Bitmap.createBitmap(source, 0, height / 2,
					width, height / 2, flip, false);
			Bitmap result = Bitmap.createBitmap(width, height / 2 + height,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			canvas.drawBitmap(source, 0f, 0f, null);
			canvas.drawRect(0f, height, width, height + 4, new Paint());
			canvas.drawBitmap(reflection, 0f, height + 4, null);
			Paint paint = new Paint();
			paint.setShader(new LinearGradient(0f, source.getHeight(), 0f,
					result.getHeight() + 4, 0x70ffffff, 0x00ffffff,
					Shader.TileMode.CLAMP));
			// DST_IN keeps what is already drawn and multiplies its alpha by the gradient's alpha,
			// which runs from 0x70 at the source's bottom edge to 0 at the bottom, so the band and
			// reflection fade out downward.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.drawRect(0f, height, width, result.getHeight() + 4, paint);
			displayEditedBitmap(result);
		} else if (view.getId() == R.id.effect_round_corner) {
			Bitmap source = this.workingBitmap;
			int width = source.getWidth();
			int height = source.getHeight();
			Bitmap result = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			canvas.drawARGB(0, 0, 0, 0);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(0xff000000);
			Rect rect = new Rect(0, 0, width, height);
			// An opaque rounded rectangle with 45-pixel corner radii is drawn first; SRC_IN then
			// draws the source only where that shape has alpha, leaving the four corners
			// transparent.
			canvas.drawRoundRect(new RectF(rect), 45f, 45f, paint);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(source, rect, rect, paint);
			displayEditedBitmap(result);
		} else if (view.getId() == R.id.effect_saturation) {
			displayEditedBitmap(ImageFilters.saturation(this.workingBitmap));
		} else if (view.getId() == R.id.effect_sepia) {
			displayEditedBitmap(ImageFilters.sepiaTone(this.workingBitmap, 1.5,
					0.6, 0.12));
		} else if (view.getId() == R.id.effect_sepia_blue) {
			displayEditedBitmap(ImageFilters.sepiaTone(this.workingBitmap, 1.2,
					0.87, 2.1));
		} else if (view.getId() == R.id.effect_smooth) {
			displayEditedBitmap(ImageFilters.smooth(this.workingBitmap));
		} else if (view.getId() == R.id.effect_sheding_cyan) {
			showToast("Fa -16711681");
			displayEditedBitmap(ImageFilters.shading(this.workingBitmap,
					-16711681));
		} else if (view.getId() == R.id.effect_sheding_yellow) {
			showToast("Fa -256");
			displayEditedBitmap(ImageFilters.shading(this.workingBitmap, -256));
		} else if (view.getId() == R.id.effect_sheding_green) {
			showToast("Fa " + Color.GREEN);
			displayEditedBitmap(ImageFilters.shading(this.workingBitmap,
					Color.GREEN));
		} else if (view.getId() == R.id.effect_tint) {
			displayEditedBitmap(ImageFilters.tint(this.workingBitmap));
		}
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Only resets the bars: editImageView is disabled, the text and sticker bars hidden and the
	 * main bar shown.
	 */
	public void rate(View v) {
		editImageView.setEnabled(false);
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
	}

 	/**
 	 * Replaces each interior pixel with the mean of eight samples radius pixels away: the four
 	 * corners and four edge midpoints of a square, with the pixel itself excluded. It repeats with
 	 * the radius halved by integer division until 0, so radius 5 runs passes at 5, 2 and 1. Pixels
 	 * closer than radius to an edge keep their values in that pass. Results are written back into
 	 * the same array in row order, so samples above and to the left already hold this pass's
 	 * values. A radius of 0 or less returns an unblurred copy.
 	 */
 	static Bitmap applyBoxBlur(Bitmap sentBitmap, int radius) {
		Bitmap bitmap = sentBitmap;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		int[] pix = new int[w * h];

		bitmap.getPixels(pix, 0, w, 0, 0, w, h);

		while (radius > 0) {
			for (int i = radius; i < h - radius; i++) {
				for (int j = radius; j < w - radius; j++) {
					int topLeftR = pix[(i - radius) * w + j - radius];
					topLeftR = topLeftR & 0xff0000;
					topLeftR = topLeftR >> 16;

					int topRightR = pix[(i - radius) * w + j + radius];
					topRightR = topRightR & 0xff0000;
					topRightR = topRightR >> 16;

					int upR = pix[(i - radius) * w + j];
					upR = upR & 0xff0000;
					upR = upR >> 16;

					int bottomLeftR = pix[(i + radius) * w + j - radius];
					bottomLeftR = bottomLeftR & 0xff0000;
					bottomLeftR = bottomLeftR >> 16;

					int bottomRightR = pix[(i + radius) * w + j + radius];
					bottomRightR = bottomRightR & 0xff0000;
					bottomRightR = bottomRightR >> 16;

					int downR = pix[(i + radius) * w + j];
					downR = downR & 0xff0000;
					downR = downR >> 16;

					int leftR = pix[i * w + j - radius];
					leftR = leftR & 0xff0000;
					leftR = leftR >> 16;

					int rightR = pix[i * w + j + radius];
					rightR = rightR & 0xff0000;
					rightR = rightR >> 16;

					// >> 3 divides the sum of eight 0–255 values by 8 and drops the remainder:
					// samples summing to 1000 give 125.
					int r = (topLeftR + topRightR + upR + bottomLeftR + bottomRightR + downR + leftR + rightR) >> 3;

					int topLeftG = pix[(i - radius) * w + j - radius];
					topLeftG = topLeftG & 0x00ff00;
					topLeftG = topLeftG >> 8;

					int topRightG = pix[(i - radius) * w + j + radius];
					topRightG = topRightG & 0x00ff00;
					topRightG = topRightG >> 8;

					int upG = pix[(i - radius) * w + j];
					upG = upG & 0x00ff00;
					upG = upG >> 8;

					int bottomLeftG = pix[(i + radius) * w + j - radius];
					bottomLeftG = bottomLeftG & 0x00ff00;
					bottomLeftG = bottomLeftG >> 8;

					int bottomRightG = pix[(i + radius) * w + j + radius];
					bottomRightG = bottomRightG & 0x00ff00;
					bottomRightG = bottomRightG >> 8;

					int downG = pix[(i + radius) * w + j];
					downG = downG & 0x00ff00;
					downG = downG >> 8;

					int leftG = pix[i * w + j - radius];
					leftG = leftG & 0x00ff00;
					leftG = leftG >> 8;

					int rightG = pix[i * w + j + radius];
					rightG = rightG & 0x00ff00;
					rightG = rightG >> 8;

					int g = (topLeftG + topRightG + upG + bottomLeftG + bottomRightG + downG + leftG + rightG) >> 3;

					int topLeftB = pix[(i - radius) * w + j - radius];
					topLeftB = topLeftB & 0x0000ff;

					int topRightB = pix[(i - radius) * w + j + radius];
					topRightB = topRightB & 0x0000ff;

					int upB = pix[(i - radius) * w + j];
					upB = upB & 0x0000ff;

					int bottomLeftB = pix[(i + radius) * w + j - radius];
					bottomLeftB = bottomLeftB & 0x0000ff;

					int bottomRightB = pix[(i + radius) * w + j + radius];
					bottomRightB = bottomRightB & 0x0000ff;

					int downB = pix[(i + radius) * w + j];
					downB = downB & 0x0000ff;

					int leftB = pix[i * w + j - radius];
					leftB = leftB & 0x0000ff;

					int rightB = pix[i * w + j + radius];
					rightB = rightB & 0x0000ff;

					int b = (topLeftB + topRightB + upB + bottomLeftB + bottomRightB + downB + leftB + rightB) >> 3;

					// Alpha is written as fully opaque whatever the source alpha was, so
					// transparent interior pixels become opaque.
					int a = 0xff000000;

					pix[i * w + j] = a | r << 16 | g << 8 | b;

				}
			}
			radius = radius / 2;
		}

		// The pixels go into a new bitmap with the source's config; getPixels copied them out, so
		// sentBitmap itself is never modified.
		bitmap = Bitmap.createBitmap(w, h,sentBitmap.getConfig());
		bitmap.setPixels(pix, 0, w, 0, 0, w, h);
		return bitmap;
	}
}
