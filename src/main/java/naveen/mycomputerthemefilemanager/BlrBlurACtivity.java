/*
 * Hosts a photo-blur screen: onCreate decodes a picture from a "path" file extra or a "bhhaa"
 * byte-array extra, puts it in a BlurEraseView inside the frame layout, and hands each button to a
 * separate listener class. The listeners and other callers reach back through the package-visible
 * fields and the public shareImage and saveImage methods. Both of those read the blurView that
 * onCreate sets, so onCreate must run first. The static blurBitmap stack blur and the
 * screen-fitting scaleDownLargeImage work only on the Bitmap they are given. onDestroy frees the
 * three Bitmap fields.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.math.BigInteger;

/**
 * The fields below are package-visible, so listener classes that receive this activity can read
 * and change them directly.
 */
public class BlrBlurACtivity extends Activity {
	ImageView undoButton;
	/**
	 * This is static, so it is shared by every instance, and each new instance's constructor sets
	 * it back to 10.
	 */
	public static int defaultBlurRadius=10;
	public static int maxBlurRadius=35;
	 int lastX;
	 int lastY;
	 int startX;
	 int startY;
	 int mode;
	float scale;
	View blurView;
	FrameLayout frameLayout;
	Button saveButton;
	static int blurRadius=20;
	Button shareButton;
	Button brushButton;
	Button blurButton;
/**
 * Sets the starting state before onCreate: mode 0, not saving, and the static default radius
 * restored to 10.
 */
public BlrBlurACtivity() {
		defaultBlurRadius=10;
		isSaving = false;
		mode = 0;
	}
 boolean isSaving;
 InterstitialAd interstitialAd = null;
 int adCount=0;
	static int brushSize=20;
	int tempBrushSize=20;
	int blurLevel=40;
	int tempBlurLevel=40;
	int bitmapWidth, bitmapHeight, screenWidth, screenHeight;
	float rotation;
	boolean resetRequested;
	Bitmap editBitmap, blurredBitmap, sourceImage;
 
 
 public Paint erasePaint;
 Bitmap scaledBitmap;
 Bitmap sourceBitmap;
 Canvas resultCanvas;
 // Stack blur: a horizontal pass followed by a vertical pass; returns null for a radius below 1.
 @SuppressWarnings("cast")
 public static Bitmap blurBitmap(Bitmap bitmap,int blurRadius)
 {
	 // The mutable copy lets getPixels and setPixels work without touching the caller's bitmap;
	 // the copy is made even when the radius then leads to a null result.
	 Bitmap newBitmap=bitmap.copy(bitmap.getConfig(), true);
	 if (blurRadius >= 1) {
		 int[] pixels=new int[newBitmap.getWidth()*newBitmap.getHeight()];
		 int width=newBitmap.getWidth();
		 int height=newBitmap.getHeight();
		 newBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		 int widthMinusOne=width - 1;
		 int heightMinusOne=height - 1;
		 int arrayLength=width * height;
		 // This is the window width: with radius 10, each output pixel averages 21 samples along
		 // the row and then 21 along the column.
		 int blurRadiusTimes2plushOne=1 + blurRadius + blurRadius;
		 int arrayRedColorForPixel[]=new int[arrayLength];
		 int arrayGreenColorForPixel[]=new int[arrayLength];
		 int arrayBlueColorForPixel[]=new int[arrayLength];
		 int arrayPixelFinalValues[] = new int[Math.max(width, height)];
		 // This is (r+1)², the total of the triangular weights r+1-|k| for k from -r to r; for
		 // r=10 that is 11 + 2·(10+9+…+1) = 121.
		 int div = (blurRadiusTimes2plushOne + 1 >> 1) * (blurRadiusTimes2plushOne + 1 >> 1);
		 // This is a lookup table that replaces division by div: a weighted sum s maps to s/div,
		 // and the largest possible sum, 255·div, maps to 255.
		 int arrayDiv[] = new int[div * 256];
		 for (int i=0; i < div * 256; i++) {
			 arrayDiv[i]=(i / div);
		 }
		 // A ring buffer of 2r+1 RGB triples holds the channel values currently inside the sliding
		 // window, indexed modulo 2r+1.
		 int kernelsumsarray[][]=(int[][]) Array.newInstance(Integer.TYPE, new int[] {
				 blurRadiusTimes2plushOne,
				 3
		 });
		 int blurRadiusPlusOne = blurRadius + 1;

		 int positionPlotColor = 0;
		 int positionPixel = 0;

		 // Horizontal pass: each row starts with a full weighted sum, split into an "outer" sum
		 // for the left half including the centre (k≤0) and an "inner" sum for the right half
		 // (k>0).
		 for (int y=0; y < height; y++) {
			 int redSum = 0;
			 int greensum = 0;
			 int blueSum = 0;
			 int redSumOuter = 0;
			 int greenSumOuter = 0;
			 int blueSumOuter = 0;
			 int redSumInner = 0;
			 int greenSumInner = 0;
			 int blueSumInner = 0;
			 int blurRadiusToKernelSum = 0;
			 blurRadiusToKernelSum -= blurRadius; 
			 for (int kernelSum = blurRadiusToKernelSum; kernelSum <= blurRadius; kernelSum++) {
				 // The column index is clamped to 0..width-1, so samples past either edge repeat
				 // the edge pixel.
				 int stillShapeColorForPixel = pixels[(Math.min(widthMinusOne, Math.max(kernelSum, 0)) + positionPixel)];
				 int indexKernelSumArray[] = kernelsumsarray[(kernelSum + blurRadius)];
				 indexKernelSumArray[0] = ((0xFF0000 & stillShapeColorForPixel) >> 16);
				 indexKernelSumArray[1] = ((0xFF00 & stillShapeColorForPixel) >> 8);
				 indexKernelSumArray[2] = (stillShapeColorForPixel & 0xFF);
				 // The centre sample gets weight r+1 and the samples at ±r get weight 1, giving a
				 // tent-shaped kernel.
				 int squareOfKernelSum = blurRadiusPlusOne - Math.abs(kernelSum);
				 redSum += indexKernelSumArray[0] * squareOfKernelSum;
				 greensum += indexKernelSumArray[1] * squareOfKernelSum;
				 blueSum += indexKernelSumArray[2] * squareOfKernelSum;
				 if (kernelSum > 0) {
					 redSumInner += indexKernelSumArray[0];
					 greenSumInner += indexKernelSumArray[1];
					 blueSumInner += indexKernelSumArray[2];
				 } else {
					 redSumOuter += indexKernelSumArray[0];
					 greenSumOuter += indexKernelSumArray[1];
					 blueSumOuter += indexKernelSumArray[2];
				 }
			 }
			 // The ring index starts at slot r, the slot that holds the centre sample of the first
			 // window.
			 int indexBlurRadiusPlusBlurRadius = blurRadius;
			 for (int x = 0; x < width; x++) {
				 // Results go to separate per-channel arrays rather than back into pixels, so the
				 // vertical pass can read them while pixels keeps the original alpha.
				 arrayRedColorForPixel[positionPixel] = arrayDiv[redSum];
				 arrayGreenColorForPixel[positionPixel] = arrayDiv[greensum];
				 arrayBlueColorForPixel[positionPixel] = arrayDiv[blueSum];

				 // Subtracting the outer sum lowers every left-side weight by one; the oldest
				 // sample, now at weight zero, is then taken out of the outer sum.
				 redSum -= redSumOuter;
				 greensum -= greenSumOuter;
				 blueSum -= blueSumOuter;

				 blurRadiusToKernelSum = indexBlurRadiusPlusBlurRadius - blurRadius;
				 int indexKernelSumArray[] = kernelsumsarray[((blurRadiusToKernelSum + blurRadiusTimes2plushOne) % blurRadiusTimes2plushOne)];

				 redSumOuter -= indexKernelSumArray[0];
				 greenSumOuter -= indexKernelSumArray[1];
				 blueSumOuter -= indexKernelSumArray[2];

				 
				 // The index of the incoming column, x+r+1 clamped to width-1, is the same for
				 // every row, so it is cached on row 0 and reused.
				 if (y == 0) {
					 arrayPixelFinalValues[x] = Math.min(x + blurRadius + 1, widthMinusOne);
				 }
				 // The incoming pixel overwrites the ring slot that the outgoing sample just
				 // freed.
				 int stillShapeColorForPixel = pixels[(positionPlotColor + arrayPixelFinalValues[x])];

				 indexKernelSumArray[0] = ((0xFF0000 & stillShapeColorForPixel) >> 16);
				 indexKernelSumArray[1] = ((0xFF00 & stillShapeColorForPixel) >> 8);
				 indexKernelSumArray[2] = (stillShapeColorForPixel & 0xFF);
				 redSumInner += indexKernelSumArray[0];
				 greenSumInner += indexKernelSumArray[1];
				 blueSumInner += indexKernelSumArray[2];

				 redSum += redSumInner;
				 greensum += greenSumInner;
				 blueSum += blueSumInner;

				 // Advancing the centre moves the new centre sample from the inner sum to the
				 // outer sum, ready for the next step.
				 indexBlurRadiusPlusBlurRadius = (indexBlurRadiusPlusBlurRadius + 1) % blurRadiusTimes2plushOne;
				 indexKernelSumArray = kernelsumsarray[indexBlurRadiusPlusBlurRadius % blurRadiusTimes2plushOne];

				 redSumOuter += indexKernelSumArray[0];
				 greenSumOuter += indexKernelSumArray[1];
				 blueSumOuter += indexKernelSumArray[2];

				 redSumInner -= indexKernelSumArray[0];
				 greenSumInner -= indexKernelSumArray[1];
				 blueSumInner -= indexKernelSumArray[2];

				 positionPixel++;
			 }
			 positionPlotColor += width;
		 }

		 // The vertical pass runs the same sliding tent over each column, reading the horizontally
		 // blurred channel arrays.
		 for (int x = 0; x < width; x++) {
			 int greenSum = 0;
			 int blueSum = 0;
			 int redSum = 0;
			 int greenSumInner = 0;
			 int blueSumInner = 0;
			 int redSumInner = 0;
			 int greenSumOuter = 0;
			 int blueSumOuter = 0;
			 int redSumOuter = 0;

			 // The pass starts r rows above the top; max(0, …) clamps those rows to row 0.
			 int plotLastPosition = -blurRadius * width;

			 int startPixelColor = 0;
			 for (int blurRadiusToKernelSum = -blurRadius; blurRadiusToKernelSum <= blurRadius; blurRadiusToKernelSum++) {
				 int reallyLastPIxelColor = Math.max(0, plotLastPosition) + x;

				 int stillShapeColorForPixel[] = kernelsumsarray[(blurRadiusToKernelSum + blurRadius)];
				 stillShapeColorForPixel[0] = arrayRedColorForPixel[reallyLastPIxelColor];
				 stillShapeColorForPixel[1] = arrayGreenColorForPixel[reallyLastPIxelColor];
				 stillShapeColorForPixel[2] = arrayBlueColorForPixel[reallyLastPIxelColor];
				 int kernelsumsquared = blurRadiusPlusOne - Math.abs(blurRadiusToKernelSum);

				 redSum += arrayRedColorForPixel[reallyLastPIxelColor] * kernelsumsquared;
				 greenSum += arrayGreenColorForPixel[reallyLastPIxelColor] * kernelsumsquared;
				 blueSum += arrayBlueColorForPixel[reallyLastPIxelColor] * kernelsumsquared;
				 if (blurRadiusToKernelSum > 0) {
					 redSumInner += stillShapeColorForPixel[0];
					 greenSumInner += stillShapeColorForPixel[1];
					 blueSumInner += stillShapeColorForPixel[2];
				 } else {
					 redSumOuter += stillShapeColorForPixel[0];
					 greenSumOuter += stillShapeColorForPixel[1];
					 blueSumOuter += stillShapeColorForPixel[2];
				 }
				 // This stops the row offset from advancing past the last row: with height 5 and r
				 // 10, the offset grows while k<4 and then stays at row 4, so lower samples repeat
				 // the bottom row.
				 if (blurRadiusToKernelSum < heightMinusOne) {
					 plotLastPosition += width;
				 }
			 }
			 int yTimesWidth = x;
			 int indexBlurRadiusPlusBlurRadius = blurRadius;
			 for (int y = 0; y < height; y++) {
				 // The alpha comes from the original pixel and the RGB from the blurred sums.
				 // Overwriting pixels in place is possible because the RGB inputs of this pass are
				 // the intermediate arrays.
				 pixels[yTimesWidth] = (pixels[yTimesWidth] & 0xFF000000 | arrayDiv[redSum] << 16 | arrayDiv[greenSum] << 8 | arrayDiv[blueSum]);

				 redSum -= redSumOuter;
				 greenSum -= greenSumOuter;
				 blueSum -= blueSumOuter;

				 startPixelColor = indexBlurRadiusPlusBlurRadius - blurRadius;
				 int curShapeColorForPixel[] = kernelsumsarray[(((startPixelColor + blurRadiusTimes2plushOne) % blurRadiusTimes2plushOne))];

				 redSumOuter -= curShapeColorForPixel[0];
				 greenSumOuter -= curShapeColorForPixel[1];
				 blueSumOuter -= curShapeColorForPixel[2];

				 if (x == 0) {
					 // The row offset of the incoming sample, min(y+r+1, height-1)·width, is
					 // cached on column 0 and reused for every later column.
					 arrayPixelFinalValues[y] = (Math.min(y + blurRadiusPlusOne, heightMinusOne) * width);
				 }
				 int nextpixelsum = x + arrayPixelFinalValues[y];

				 curShapeColorForPixel[0] = arrayRedColorForPixel[nextpixelsum];
				 curShapeColorForPixel[1] = arrayGreenColorForPixel[nextpixelsum];
				 curShapeColorForPixel[2] = arrayBlueColorForPixel[nextpixelsum];

				 redSumInner += curShapeColorForPixel[0];
				 greenSumInner += curShapeColorForPixel[1];
				 blueSumInner += curShapeColorForPixel[2];

				 redSum += redSumInner;
				 greenSum += greenSumInner;
				 blueSum += blueSumInner;

				 indexBlurRadiusPlusBlurRadius = (indexBlurRadiusPlusBlurRadius + 1) % blurRadiusTimes2plushOne;
				 curShapeColorForPixel = kernelsumsarray[indexBlurRadiusPlusBlurRadius];

				 redSumOuter += curShapeColorForPixel[0];
				 greenSumOuter += curShapeColorForPixel[1];
				 blueSumOuter += curShapeColorForPixel[2];

				 redSumInner -= curShapeColorForPixel[0];
				 greenSumInner -= curShapeColorForPixel[1];
				 blueSumInner -= curShapeColorForPixel[2];

				 yTimesWidth += width;
			 }
		 }
		 newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
	 }
	 else 
		 newBitmap=null;
	 return newBitmap;
	 }
 private static Bitmap captureView(View paramView) {
	 // The drawing cache is built, its bitmap is passed through Bitmap.createBitmap, and then
	 // caching is switched off again.
	 paramView.buildDrawingCache();
	 paramView.setDrawingCacheEnabled(true);
	 Bitmap localBitmap = Bitmap.createBitmap(paramView.getDrawingCache());
	 paramView.setDrawingCacheEnabled(false);
	 return localBitmap;
 }
final Bitmap scaleDownLargeImage(Bitmap paramBitmap) 
{
  // Both dimensions are rounded up to a multiple of 100 and reduced by their gcd to a small ratio:
  // 1920×1080 becomes 2000×1100, the gcd is 100, and the ratio is 20:11.
  int current = (int)(100.0D * Math.ceil(paramBitmap.getHeight() / 100.0D));
  int num = (int)(100.0D * Math.ceil(paramBitmap.getWidth() / 100.0D));
  int value = BigInteger.valueOf(current).gcd(BigInteger.valueOf(num)).intValue();
  int den =( current / value);
  int num2 = (num / value);
  Log.i("scaleDownLargeImageWIthAspectRatio", "Image Dimensions(W:H): " + num + ":" + current);
  Log.i("scaleDownLargeImageWIthAspectRatio", "Image AspectRatio(W:H): " + num2 + ":" + den);

  int minusZero = 0; 
  int minus=0;
  int width = getWindowManager().getDefaultDisplay().getWidth() + minusZero ;
  int height = getWindowManager().getDefaultDisplay().getHeight() + minus;
  float s = 0.0F;
  // grow the aspect-ratio multiple in 0.2 steps until it no longer fits the screen
  while (((float)s * (float)num2) <= width && ((float)s * (float)den) <= height) {
	  s += 0.2F;
  }
  s -= 0.2F;
  // The loop exits on the first multiple that fails the screen test, so one 0.2 step is taken
  // back: with ratio 20:11 on a 1080×1920 screen, s ends near 54.0, giving about 1080×594.
  int rescaleH = (int)((float)s * (float)den);
  int rescaleW = (int)((float)s * (float)num2);
  Bitmap resizedBitmap = Bitmap.createScaledBitmap(paramBitmap, rescaleW, rescaleH, true);
  // Drawing into an RGB_565 bitmap drops any alpha channel from the rescaled picture.
  Bitmap bitmap = Bitmap.createBitmap(rescaleW, rescaleH, Bitmap.Config.RGB_565);
  new Canvas(bitmap).drawBitmap(resizedBitmap, 0.0F, 0.0F, null);
  return bitmap;
  }

/** The photo fitted to the screen; a copy of it stays as the sharp source of the blur level. */
final Bitmap prepareBitmap(Bitmap bitmap) {
	scaledBitmap = scaleDownLargeImage(bitmap);
	sourceImage = scaledBitmap.copy(Bitmap.Config.ARGB_8888, false);
	return scaledBitmap;
}

public final void shareImage() {
	Bitmap localBitmap=captureView(blurView);
	Intent localIntent=new Intent("android.intent.action.SEND");
	localIntent.setType("image/jpeg");
	ByteArrayOutputStream localByteArrayOutputStream=new ByteArrayOutputStream();
	// The whole blur view is shared as it appears on screen, as a JPEG at quality 100.
	localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
	File localFile=new File(Environment.getExternalStorageDirectory()+File.separator+"temp.jpg");
	try {
		localFile.createNewFile();
		FileOutputStream localFileOutputStream=new FileOutputStream(localFile);
		try {
			localFileOutputStream.write(localByteArrayOutputStream.toByteArray());
		} finally {
			localFileOutputStream.close();
		}
	} catch (IOException localIOException) {
		localIOException.printStackTrace();
		return;
	}
	localIntent.putExtra("android.intent.extra.STREAM", android.support.v4.content.FileProvider.getUriForFile(this,
			"com.example.mycomputerthemefilemanager.provider", localFile));
	localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	startActivity(Intent.createChooser(localIntent, "Share Image"));
	}

public final void saveImage() {
	Bitmap bitmap1 = captureView(blurView);
	StringBuilder builder=new StringBuilder();
	builder.append(Environment.getExternalStorageDirectory());
	builder.append("/MyComputer ForU/Photo Blur");
	String path=builder.toString();
	File file=new File(path);
	// The millisecond timestamp keeps the name of each save distinct.
	String filename="blur"+System.currentTimeMillis()+".jpg";
	File file2=new File(file, filename);
	try {
		if(!file.exists())
		   file.mkdirs();
		FileOutputStream fileOutputStream=new FileOutputStream(file2);
		@SuppressWarnings("unused")
		boolean bool = bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
		fileOutputStream.close();
		String[] arrayOfString={file2.toString()};
		// The written file is passed to the media scanner so that the gallery can list it.
		MediaScannerConnection.scanFile(this, arrayOfString, null, new MediaScanListener(this));
		Toast.makeText(this,file2.getName()+" Stored In Gallery",Toast.LENGTH_SHORT).show();
		Context context=getApplicationContext();
		// Opening BlrLoadImage and finishing this screen happen only after the write succeeded; on
		// an IOException the user stays here and the error is only logged.
		Intent imgIntent=new Intent(context,BlrLoadImage.class);
		startActivity(imgIntent);
		this.finish();
	} catch (IOException e) {
		Log.w("ExternalStorage", "Error writing " + file2, e);
		}
	}
@Override
public void onBackPressed() {
	super.onBackPressed();
	// The custom slide animation replaces the default transition of the finish that
	// super.onBackPressed triggers.
	this.overridePendingTransition(R.anim.bottom_in,R.anim.topout);
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	// Window features must be requested before setContentView adds the layout.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.br_activity_main);
	
	// The interstitial is created and starts loading as soon as the screen opens; RetryAdListener
	// receives this activity for its listener callbacks.
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));

	    AdExtrasBuilder adExtrasBuilder = new AdExtrasBuilder();
	    Bundle bundle = adExtrasBuilder.setIncomeLimit().enableAwesomeSauce().toBundle();

	    AdRequest adRequest = new AdRequest.Builder()
	        .addNetworkExtrasBundle(SampleAdapter.class, bundle)
	        .build();
	    interstitialAd.loadAd(adRequest);
	    
	    interstitialAd.setAdListener(new RetryAdListener(BlrBlurACtivity.this, BlrBlurACtivity.this));
	
	Intent extras = getIntent();
	if (extras.getExtras() != null) {
		try {
			Bundle intentExtras = getIntent().getExtras();
			String s = intentExtras.getString("path");
			// Any failure while decoding the path is swallowed, which leaves sourceBitmap null.
			sourceBitmap = BitmapFactory.decodeFile(s);
		} catch (Exception exception1) {
			// ignored
		}
	}
	
	// When both extras are present, the byte-array image overrides the one decoded from the path.
	if (getIntent().hasExtra("bhhaa")) 
	sourceBitmap = BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra("bhhaa"), 0,getIntent().getByteArrayExtra("bhhaa").length);
	
	StringBuilder stringBuilder = new StringBuilder();	
	stringBuilder.append(Environment.getExternalStorageDirectory());
	stringBuilder.append("/screenshot.png");
	// The view receives this activity, the application context and the decoded bitmap, which may
	// be null if neither extra produced one.
	blurView = new BlurEraseView(BlrBlurACtivity.this, getApplicationContext(), sourceBitmap);
	frameLayout = (FrameLayout)findViewById(R.id.frameview);
	frameLayout.addView(blurView);
	
	shareButton = (Button)findViewById(R.id.share);
	saveButton = (Button)findViewById(R.id.save);
	undoButton=(ImageView)findViewById(R.id.undobutt);
	brushButton=(Button)findViewById(R.id.brushbutt);
	blurButton=(Button)findViewById(R.id.blurbutt);
	// Each button gets its own listener object built around this activity; saving goes through
	// AdButtonClickListener.
	saveButton.setOnClickListener(new AdButtonClickListener(this));
	shareButton.setOnClickListener(new ActionClickListener(this));
	brushButton.setOnClickListener(new BrushDialogClickListener(this));
	blurButton.setOnClickListener(new BlurDialogClickListener(this));
	undoButton.setOnClickListener(new EnableFlagClickListener(this));
}
 @Override
 protected void onDestroy() {
	 super.onDestroy();
	 // On destroy, the pixel memory of all three bitmaps is released and their references are cleared
	 // before a collection is requested.
	 sourceBitmap.recycle();
	 sourceBitmap=null;
	 editBitmap.recycle();
	 editBitmap=null;
	 scaledBitmap.recycle();
	 scaledBitmap=null;
	 System.gc();
	 }
}
