/*
 * Lets the user make a home-screen shortcut that opens an SMS conversation with a typed number,
 * labelled with typed text and showing a picked image clipped to a shape. onCreate wires the label
 * and number fields, the shape spinner, the preview image and the add button to listener classes,
 * and sets up a banner and an interstitial ad. onActivityResult takes either a path stored in
 * preferences (request 6) or a gallery pick (request 10). The gallery image is turned upright by
 * its EXIF orientation, and the result is kept in shortcutIcon and shown in the preview. Each
 * shape helper paints a mask and draws an image through it with SRC_IN. createSmsShortcut
 * publishes shortcutIcon through ShortcutManager or, on older systems, an install-shortcut
 * broadcast.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garbevio.vlcamera.imaging.BitmapWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public class SPSMSCustomAc extends Activity {

    Button addShortcutButton;
    Bitmap selectedBitmap;
    EditText numberEditText;
    String imagePath;
    EditText labelEditText;
    Spinner shapeSpinner;
    ImageView previewImage;

    /**
     * Request code for the stored-path result; onActivityResult requires both this field and the
     * incoming request to equal 6 before it reads the path from preferences.
     */
    static int requestCode = 6;
    /**
     * Upright full-size copy of the last picked image; being public and static, it is reachable
     * from other classes and outlives this activity instance.
     */
    public static Bitmap rotatedBitmap;

    AdView adView;

    InterstitialAd interstitialAd = null;

    String lastPath = null;

    /**
     * All four shape arrays hold six entries, one per spinner position, with position 0 being the
     * "Select Shape" entry.
     */
    int[] shapeIconIds = {R.drawable.icon, R.drawable.spround, R.drawable.spoval, R.drawable.spcircle, R.drawable.splove, R.drawable.spcone};
    /**
     * Icon that createSmsShortcut installs and that makeOvalBitmap reads as its source; in the
     * code shown only onActivityResult assigns it.
     */
    Bitmap shortcutIcon = null;
    Bitmap previewBitmap = null;

    /**
     * Spinner position restored in onCreate; being static, it carries over to new instances of
     * this activity in the same process.
     */
    public static int selectedShape = 0;
    String[] shapeNames = {"Select Shape", "Rounded Corners Shape", "Oval Shape", "Circle Shape", "Love Shape", "Cone Shape"};
    String[] shapeColors = {"#000000", "#800080", "#008000", "#800000", "#FF00FF", "#FF0000"};
    int[] shapeAnimations = {R.anim.slide_left_in, R.anim.zoomin, R.anim.zoomout,
            R.anim.slide_left_out, R.anim.zoom_in,
            R.anim.zoom_out};


    /**
     * Returns a same-size copy of badge with its corners cut to a 20 px radius. The rounded
     * rectangle is painted opaque first, then SRC_IN keeps badge pixels only where that mask has
     * alpha. A 100x100 badge gives a 100x100 result with four transparent corners.
     */
    public static Bitmap makeRoundedBitmap(Bitmap badge) {
        Bitmap clippedImage = Bitmap.createBitmap(badge.getWidth(), badge.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clippedImage);

        canvas.drawARGB(0, 0, 0, 0);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        final Rect rect = new Rect(0, 0, badge.getWidth(), badge.getHeight());
        final RectF rectF = new RectF(rect);
        float roundPx = 20;

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // Order matters: the mask must already be on the canvas when SRC_IN is set, because SRC_IN
        // keeps the source only where the destination has alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(badge, rect, rect, paint);
        return clippedImage;
    }

    /**
     * Returns a fixed 250x250 bitmap showing bitmap, stretched to 250x250, inside a heart mask
     * built from three arcs: the top halves of two ellipses side by side and the bottom half of a
     * wider ellipse beneath them. Everything outside the mask stays transparent.
     */
    static Bitmap makeLoveBitmap(SPSMSCustomAc activity, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        Bitmap output = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF bounds = new RectF(0, 0, 250, 250);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Path path = new Path();
        new Paint().setColor(Color.BLUE);
        path.moveTo(160, 240);
        RectF leftArc = new RectF(50, 20, 150, 150);
        RectF rightArc = new RectF(135, 20, 250, 150);
        RectF bottomArc = new RectF(50, -30, 250, 200);
        path.addArc(leftArc, -180, 180);
        path.addArc(rightArc, -180, 180);
        path.addArc(bottomArc, 360, 180);
        path.close();
        canvas.drawPath(path, paint);
        // The layer saved below is composited back with this paint on restore, so SRC_IN here
        // makes the image appear only where the heart was painted.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 250, 250);
        // Draw the image through the heart mask
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        // restore() merges the offscreen layer onto the mask; without the saveLayer/restore pair,
        // the drawable would draw with its own paint and come out unclipped.
        canvas.restore();
        return output;
    }

    /**
     * Clips b to the circle of radius 100 centred at (100, 100) on a 200x200 canvas. The source
     * rectangle is b's top-left 200x200 region mapped 1:1, not the whole image scaled down. Caught
     * null-pointer and out-of-memory errors are only logged. The caller then gets null if
     * allocation failed, else whatever was drawn so far.
     */
    public static Bitmap makeCircleBitmap(Bitmap b) {
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, 200, 200);

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);

            canvas.drawCircle(100, 100,
                    100, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(b, rect, rect, paint);
        } catch (NullPointerException e) {
            Log.v("e", String.valueOf(e));
        } catch (OutOfMemoryError o) {
            Log.v("e", String.valueOf(o));
        }
        return output;
    }

    /**
     * Returns a 100x120 bitmap showing bitmap, stretched to that size, inside a cone mask. The
     * visible outline starts with the top half of the ellipse in (14,18)-(80,80), running from
     * (14,49) over to (80,49). A straight line then runs down to the point (45,120) and closes
     * back to (14,49). The same saveLayer and SRC_IN steps as makeLoveBitmap clip the image.
     */
    static Bitmap makeConeBitmap(SPSMSCustomAc activity, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        Bitmap output = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF bounds = new RectF(0, 0, 100, 120);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Path path = new Path();
        path.moveTo(160, 240);
        path.lineTo(140, 200);
        path.addArc(new RectF(14, 18, 80, 80), -180, 180);
        path.lineTo(45, 120);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 100, 120);
        // Draw the image through the cone mask
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        return output;
    }

    /**
     * Reads label and number from the two fields and makes a shortcut, showing shortcutIcon, whose
     * tap sends ACTION_SENDTO to smsto:<number>. From API 25 it replaces this app's dynamic
     * shortcuts with this one and, from API 26, also asks the launcher to pin it. Earlier versions
     * send the legacy install-shortcut broadcast and show a toast. An empty number gives the id
     * and URI "smsto:" with no recipient.
     */
    static void createSmsShortcut(SPSMSCustomAc activity) {
        String label = activity.labelEditText.getText().toString();
        String number = activity.numberEditText.getText().toString();
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("SMS:"));
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("address", number);
        smsIntent.putExtra("sms_body", "");
        smsIntent.putExtra("person", "000.r");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // one id per number: a shortcut for another number leaves the earlier one on the home screen
            ShortcutInfo shortcut = new ShortcutInfo.Builder(activity,
                    "smsto:" + number).setShortLabel(label).setLongLabel(label).setIcon(Icon.createWithBitmap(activity.shortcutIcon))
                    .setIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number))).build();
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            // setDynamicShortcuts replaces the whole dynamic list, so after this call this
            // shortcut is the app's only dynamic one.
            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut));
            // requestPinShortcut exists only from API 26; the launcher decides whether to pin, and
            // no result callback is passed.
            if (Build.VERSION.SDK_INT >= 26) shortcutManager.requestPinShortcut(shortcut, null);
        } else {
            // Older launchers: broadcast an install-shortcut request
            Intent shortcutIntent = new Intent();
            shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT",
                    new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
            shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", label);
            shortcutIntent.putExtra("android.intent.extra.shortcut.ICON", activity.shortcutIcon);
            shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            activity.getApplicationContext().sendBroadcast(shortcutIntent);
            Toast.makeText(activity.getApplicationContext(), "SMS Shortcut Created Please check at home screen", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returns a 200x200 bitmap in which shortcutIcon is stretched into the 120x200 rectangle from
     * x=30 to x=150. It is clipped to that rectangle with a corner radius of 100, more than half
     * its width. The strips left of x=30 and right of x=150 stay transparent. It takes no
     * argument, so shortcutIcon must already hold the source image.
     */
    public final Bitmap makeOvalBitmap() {
        Bitmap output = Bitmap.createBitmap(200, 200,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(30, 0, 150, 200);
        final RectF rectF = new RectF(rect);


        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);


        canvas.drawRoundRect(rectF, 100, 100,
                paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(shortcutIcon, null, rect, paint);

        return output;
    }


    /**
     * Handles two results, both requiring RESULT_OK and both filling shortcutIcon and the preview.
     * Request 6 loads a path saved in the "Score" preferences. Request 10 resolves a gallery URI,
     * corrects its EXIF rotation and builds the oval icon.
     */
    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        try {
            int REQUEST = 10;

            // This branch reads its path from preferences, not from data, so a null data Intent
            // does no harm here.
            if (requestCode == 6 && result == RESULT_OK) {
                if (request == requestCode) {

                    SharedPreferences sp1 = getSharedPreferences("Score", MODE_PRIVATE);
                    int newsize = sp1.getInt("new", 3);
                    String cpath = sp1.getString("cpath", "3");
                    // The default "3" has length 1, so a missing path, or any path of three
                    // characters or fewer, skips loading.
                    if (cpath.length() > 3) {
                        Bitmap bitmap = BitmapFactory.decodeFile(cpath);

                        BitmapWrapper bw = new BitmapWrapper(bitmap);

                        // Scales to the platform launcher icon size in pixels for the shortcut,
                        // while the preview shows the unscaled image.
                        int size = (int) getResources().getDimension(android.R.dimen.app_icon_size);
                        shortcutIcon = Bitmap.createScaledBitmap(bitmap, size, size, false);
                        previewImage.setImageBitmap(bitmap);
                    }
                }
            }

            // The content URI is turned into a file path through the MediaStore DATA column,
            // because the decoder and ExifInterface below both take a path.
            if (request == REQUEST && data != null && result == RESULT_OK) {
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    try {
                        // If the query or the read throws, for example on a null cursor, the catch
                        // below returns before the rotation step.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imagePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    selectedBitmap = BitmapFactory.decodeFile(imagePath);


                } catch (Exception e) {

                    e.printStackTrace();
                    return;
                }

                try {
                    ExifInterface ei = new ExifInterface(imagePath);
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    Log.d("EXIF", "Exif: " + orientation);
                    Matrix matrix = new Matrix();

                    // Orientation values 6, 3 and 8 are the EXIF codes for images stored turned by
                    // 90, 180 and 270 degrees. The matrix rotates them upright, and any other
                    // value leaves the identity matrix.
                    if (orientation == 6) {
                        matrix.postRotate(90);
                    } else if (orientation == 3) {
                        matrix.postRotate(180);
                    } else if (orientation == 8) {
                        matrix.postRotate(270);
                    }
                    // Copies the whole image through the matrix with filtering; a 4000x3000 photo
                    // tagged 6 becomes 3000x4000.
                    rotatedBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true);
                    Paint paint = new Paint();
                    // The 100x100 copy is stored first because makeOvalBitmap reads shortcutIcon
                    // as its source; the next line replaces it with the 200x200 oval result.
                    shortcutIcon = Bitmap.createScaledBitmap(rotatedBitmap, 100, 100, false);
                    shortcutIcon = makeOvalBitmap();
                    paint.setShadowLayer(10, 2, 2, 0xFF000000);
                    previewImage.setImageBitmap(shortcutIcon);

                    Log.v("b", selectedBitmap + "");
                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } catch (IllegalArgumentException | NullPointerException e) {
            // A file that decodes to null makes the next bitmap call throw a null pointer, which
            // lands here; any other exception is dropped without notice.
            Toast.makeText(this, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * Builds the screen: adds a banner ad to the root layout and loads it, and configures the
     * interstitial without loading it. It then looks up the views and attaches listener classes,
     * each given this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spactivity_custom);


        // Create a banner ad. The ad size and ad unit ID must be set before calling
        // loadAd.
        adView = new AdView(this);

        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);

        // Set the adListener
        adView.setAdListener(new BannerAdListener3(this));

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, layoutParams);

        // Initiate a generic request to load it with an ad.
        AdExtrasBuilder adBuilder = null;
        Bundle extras = null;

        adBuilder = new AdExtrasBuilder();
        // Network extras from AdExtrasBuilder go to SampleAdapter; onKeyDown rebuilds the same
        // chain for the interstitial request.
        extras = adBuilder.setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();


        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();

        adView.loadAd(adRequest);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new SpsmsCustomAdListener(this, SPSMSCustomAc.this));


        // createSmsShortcut and onActivityResult read these fields later, so they are set before
        // any listener that could lead there is attached.
        labelEditText = (EditText) findViewById(R.id.edc1);
        numberEditText = (EditText) findViewById(R.id.edc2);
        addShortcutButton = (Button) findViewById(R.id.AddShortcutc);
        shapeSpinner = (Spinner) findViewById(R.id.spinc);
        previewImage = (ImageView) findViewById(R.id.imgc);

        addShortcutButton.setOnClickListener(new SpsmsCustomSaveClickListener(this));

        shapeSpinner.setAdapter(new SpsmsCustomEffectSpinnerAdapter(this, SPSMSCustomAc.this, shapeNames));
        // Restores the static shape position before the selection listener is attached.
        shapeSpinner.setSelection(selectedShape);
        shapeSpinner.setOnItemSelectedListener(new SpsmsCustomEffectSelectedListener(this));

        previewImage.setOnClickListener(new SpsmsCustomCropClickListener(this));

    }

    /**
     * On Back, starts loading the interstitial, whose listener was set in onCreate, and finishes
     * the activity in the same call. Every key returns false, and super.onKeyDown is never called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdExtrasBuilder adBuilder = null;
            Bundle extras = null;

            adBuilder = new AdExtrasBuilder();
            extras = adBuilder.setIncomeLimit()
                    .enableAwesomeSauce()
                    .toBundle();

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(SampleAdapter.class, extras)
                    .build();
            interstitialAd.loadAd(adRequest);

            finish();
            return false;
        }


        return false;
    }
}
