/*
 * Builds a home-screen dialer shortcut from a chosen photo. The photo is read from the media
 * store, turned upright from its EXIF orientation, shrunk and clipped into a rounded shape, then
 * shown in the preview and kept in shortcutIcon. addDialerShortcut later pairs that icon with the
 * typed label and a tel: number, using ShortcutManager on API 25+ and the launcher install
 * broadcast below that. Each mask helper paints an opaque shape first, then draws the picture
 * through SRC_IN, so only pixels inside the shape survive. onCreate sets up banner and
 * interstitial ads, and the interstitial is loaded only when Back is pressed.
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

public class SPDCustomAc extends Activity {
    /**
     * Compared in onActivityResult for the saved-path branch; because it is static and non-final,
     * a change here affects every instance.
     */
    static int requestCode = 6;
    EditText labelField, phoneField;
    ImageView previewImage;
    String imagePath;
    String customPath = null;
    /**
     * shortcutIcon is the shared result: onActivityResult writes it, and makeShapedIcon and
     * addDialerShortcut read it; it stays null until an image is loaded.
     */
    Bitmap selectedBitmap, shortcutIcon = null;
    Spinner shapeSpinner;
    AdView adView;

    Bitmap cachedIcon = null;
    /**
     * Upright copy of the last picked photo; being static, it outlives this activity instance and
     * other classes can read it.
     */
    public static Bitmap rotatedPhoto;

    /**
     * Six entries, like shapeNames and shapeColors, so one spinner position can index all three
     * arrays.
     */
    int[] shapeIcons = {R.drawable.icon, R.drawable.spround, R.drawable.spoval, R.drawable.spcircle, R.drawable.splove, R.drawable.spcone};
    InterstitialAd interstitialAd = null;

    String[] shapeNames = {
            "Select Shape", "Rounded Corners Shape", "Oval Shape", "Circle Shape", "Love Shape", "Cone Shape",
    };
    String[] shapeColors = {
            "#000000", "#800080", "#008000", "#800000", "#FF00FF", "#FF0000"
    };

    int[] animations = {
            R.anim.slide_left_in, R.anim.zoomin, R.anim.zoomout, R.anim.slide_left_out,
            R.anim.zoom_in, R.anim.zoom_out
    };


    /**
     * Static, so onCreate reopens the spinner on the last chosen shape for as long as the process
     * lives.
     */
    public static int selectedShape = 0;
    Button addShortcutButton;

    /**
     * Returns a new bitmap of the source's size with 20px corner radii; for example, a 100x100
     * source gives a 100x100 result whose four corners are transparent.
     */
    public static Bitmap roundCorners(Bitmap source) {
        final int color = 0xff000000;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 20;

        /// Create a new Bitmap to apply the mask to original Bitmap
        final Bitmap roundedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(roundedBitmap);
        // Starts fully transparent so everything outside the mask stays see-through.
        canvas.drawARGB(0, 0, 0, 0);

        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        /// Here apply your mask to source(Original Bitmap)
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so there is no scaling; SRC_IN keeps
        // source pixels only where the black rounded rectangle was drawn.
        canvas.drawBitmap(source, rect, rect, paint);

        return roundedBitmap;
    }

    // Masks the bitmap with a heart-shaped path
    static Bitmap loveShape(SPDCustomAc activity, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        // The output is a fixed 250x250 whatever the input size; the drawable bounds below stretch
        // the picture to fit.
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
        // Each addArc starts a new contour: the tops of two ovals form the lobes, and the bottom
        // arc forms the point reaching y=200. That arc sweeps 180 degrees clockwise from angle 0
        // on an oval centred at (150, 85).
        path.addArc(leftArc, -180, 180);
        path.addArc(rightArc, -180, 180);
        path.addArc(bottomArc, 360, 180);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 250, 250);
        // On restore the layer is composited back with this SRC_IN paint, so the picture drawn
        // into it shows only over the red heart.
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        return output;
    }

    public static Bitmap cropCircle(Bitmap bitmap) {

        Bitmap resultBitmap = null;
        try {

            // The output is always 200x200, and the circle of radius 100 centred at (100,100)
            // touches all four edges.
            resultBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, 200, 200);

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(200 / 2, 200 / 2, 100, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // src and dst both span 0..200, so the top-left 200x200 pixels of the input are taken
            // unscaled; a larger photo is cropped, not shrunk.
            canvas.drawBitmap(bitmap, rect, rect, paint);
        } catch (NullPointerException npe) {
            // Failures are only logged; if allocation fails, resultBitmap stays null and the
            // caller gets null.
            Log.v("e", String.valueOf(npe));
        } catch (OutOfMemoryError error) {
            Log.v("e", String.valueOf(error));
        }
        return resultBitmap;
    }

    // Masks the bitmap with a cone-shaped path
    static Bitmap coneShape(SPDCustomAc activity, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        // 100x120 canvas; setBounds below stretches the picture to it.
        Bitmap output = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF bounds = new RectF(0, 0, 100, 120);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Path path = new Path();
        // These first two points lie outside the canvas; addArc then begins a separate contour,
        // which is the visible shape.
        path.moveTo(160, 240);
        path.lineTo(140, 200);
        // Upper half of an oval from (14,49) to (80,49); lineTo(45,120) and close then add the
        // triangle beneath it, giving a cone.
        path.addArc(new RectF(14, 18, 80, 80), -180, 180);
        path.lineTo(45, 120);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 100, 120);
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        return output;
    }

    // Creates a home screen shortcut that opens the dialer with the entered number
    static void addDialerShortcut(SPDCustomAc activity) {
        String label = activity.labelField.getText().toString();
        // The raw field text is used unchecked, so an empty field yields just "tel:".
        String number = "tel:" + activity.phoneField.getText().toString();
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        // Both branches read shortcutIcon, so an image must have been loaded before this runs.
        if (Build.VERSION.SDK_INT >= 25) {
            // one id per number: a shortcut for another number leaves the earlier one on the home screen
            ShortcutInfo shortcut = new ShortcutInfo.Builder(activity,
                    number).setShortLabel(label).setLongLabel(label)
                    .setIcon(Icon.createWithBitmap(activity.shortcutIcon))
                    .setIntent(dialIntent).build();
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            // setDynamicShortcuts replaces the app's whole dynamic list, so only the newest
            // shortcut stays among the dynamic ones.
            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut));
            // Pin requests exist only from API 26; on API 25 the shortcut is only published as a
            // dynamic shortcut.
            if (Build.VERSION.SDK_INT >= 26) shortcutManager.requestPinShortcut(shortcut, null);
        } else {
            Intent shortcutIntent = new Intent();
            Toast.makeText(activity.getApplicationContext(), "Dailer Shortcut Created Please check at home screen", Toast.LENGTH_LONG)
                    .show();
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, dialIntent);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, activity.shortcutIcon);
            // Broadcast action for launchers that accept install requests; the extras above carry
            // the dial intent, the label and the icon.
            shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            activity.getApplicationContext().sendBroadcast(shortcutIntent);
        }
    }

    /**
     * Draws shortcutIcon into a transparent 200x200 bitmap, scaled into the rectangle x 30..150, y
     * 0..200 (Rect takes left, top, right, bottom) with corner radius 100. A 100x100 icon is
     * therefore stretched to 120x200 with heavily rounded corners.
     */
    public final Bitmap makeShapedIcon() {
        int bitmapheight = 200;
        int bitmapwidth = 200;
        int top = 30;
        int left = 0;
        int right = 150;
        int bottom = 200;

        Bitmap output = Bitmap.createBitmap(bitmapwidth, bitmapheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(top, left, right, bottom);
        final RectF rectF = new RectF(rect);
        final float roundPx = 100;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect scales the whole bitmap into rect.
        canvas.drawBitmap(shortcutIcon, null, rect, paint);
        return output;
    }

    @Override
    protected void onActivityResult(int rCode, int resultCode, Intent data) {
        super.onActivityResult(rCode, resultCode, data);
        try {
            // Saved-path branch: the image path comes from preferences, not from data.
            if (requestCode == 6 && resultCode == RESULT_OK && rCode == requestCode) {
                SharedPreferences sp = getSharedPreferences("Score", MODE_PRIVATE);
                int rolled = sp.getInt("new", 3);
                String b = sp.getString("cpath", "3");
                // The default "3" has length 1, so a missing path is skipped; only a stored path
                // longer than three characters is decoded.
                if (b.length() > 3) {
                    Bitmap bitmap = BitmapFactory.decodeFile(b);
                    BitmapWrapper w = new BitmapWrapper(bitmap);
                    int px = (int) getResources().getDimension(android.R.dimen.app_icon_size);
                    // The icon is scaled to the launcher icon size in pixels, while the preview
                    // shows the full-size bitmap.
                    shortcutIcon = Bitmap.createScaledBitmap(bitmap, px, px, false);
                    previewImage.setImageBitmap(bitmap);
                }
            }
            // Gallery-pick branch: resolves the content Uri to a file path, decodes it, then fixes
            // its orientation.
            if (rCode == 10 && resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }

                try {
                    Uri pickedImage = data.getData();
                    // Let's read picked image path using content resolver
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    // A null cursor or a missing DATA column throws inside this block; the catch
                    // below then returns without touching the icon.
                    Cursor cursor = getContentResolver().query(pickedImage, filePath, null, null, null);
                    try {
                        cursor.moveToFirst();
                        imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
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

                    // EXIF orientations 6, 3 and 8 map to turns of 90, 180 and 270 degrees; any
                    // other value leaves the matrix as identity.
                    if (orientation == 6) {
                        matrix.postRotate(90);
                    } else if (orientation == 3) {
                        matrix.postRotate(180);
                    } else if (orientation == 8) {
                        matrix.postRotate(270);
                    }
                    // filter=true smooths the rotated pixels; for example, a 4000x3000 photo
                    // tagged 6 becomes 3000x4000.
                    rotatedPhoto = Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true);

                    Paint paint = new Paint();

                    // Scaled to 100x100 first because makeShapedIcon reads this field; the next
                    // line then replaces it with the shaped result.
                    shortcutIcon = Bitmap.createScaledBitmap(rotatedPhoto, 100, 100, false);
                    shortcutIcon = makeShapedIcon();
                    paint.setShadowLayer(10f, 2f, 2f, Color.BLACK);
                    previewImage.setImageBitmap(shortcutIcon);
                    Log.v("b", selectedBitmap + "");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException | NullPointerException ile) {
            // An IllegalArgumentException or NullPointerException, such as from a file that fails
            // to decode, becomes a short toast; the catch below drops any other exception
            // silently.
            Toast.makeText(this, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spactivity_custom);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);

        this.adView.setAdListener(new BannerAdListener(this));
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        // The banner ad is built in code and appended to the root layout, with width -1 (match
        // parent) and height -2 (wrap content).
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        layout.addView(this.adView, params);
        Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        this.adView.loadAd(adRequest);

        // Created here but not loaded; the load is requested only when Back is pressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new SPDCustomAcAdListener(this, this));
        labelField = (EditText) findViewById(R.id.edc1);
        phoneField = (EditText) findViewById(R.id.edc2);
        addShortcutButton = (Button) findViewById(R.id.AddShortcutc);
        shapeSpinner = (Spinner) findViewById(R.id.spinc);
        previewImage = (ImageView) findViewById(R.id.imgc);
        addShortcutButton.setOnClickListener(new SPDCustomAcSaveClickListener(this));


        shapeSpinner.setAdapter(new SPDCustomAcEffectAdapter(this, this, shapeNames));
        // Restores the last chosen shape from the static field.
        shapeSpinner.setSelection(selectedShape);
        shapeSpinner.setOnItemSelectedListener(new SPDCustomAcEffectSelectedListener(this));
        // A separate listener class handles taps on the preview.
        previewImage.setOnClickListener(new SPDCustomAcCropClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(SampleAdapter.class, extras)
                    .build();
            // The load is requested right before the activity finishes, and the listener set in
            // onCreate receives the outcome.
            this.interstitialAd.loadAd(adRequest);
            finish();
        }
        // Returns false for every key, Back included, so no key event is marked as consumed here.
        return false;
    }
}
