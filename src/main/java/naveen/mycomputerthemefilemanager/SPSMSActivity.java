/*
 * Lets the user pick a contact, turns the contact's photo (or a chosen picture) into a shaped
 * bitmap, and puts an SMS shortcut for that contact's mobile number on the home screen. onCreate
 * binds the views, loads a banner and an interstitial ad, and asks for any contact and shortcut
 * permissions not yet granted. Pickers report back through onActivityResult, which handles request
 * codes 1 (contact), 10 (gallery image) and shapeRequestCode (a path saved in SharedPreferences).
 * That method fills the shared fields contactName, phoneNumber, contactId and shortcutIcon, and
 * addShortcut later reads them. So a contact must be picked before a shortcut is created. The
 * shape helpers each draw an opaque mask and then paint the picture over it with PorterDuff
 * SRC_IN, so only pixels inside the mask survive.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garbevio.vlcamera.imaging.BitmapWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fields below are set by onActivityResult and read later by addShortcut and the listener
 * objects that receive this activity.
 */
public class SPSMSActivity extends Activity {
    private static final String TAG = SPSMSActivity.class.getSimpleName();
    /**
     * Data URI returned by the contacts picker; both contact queries in onActivityResult run
     * against it.
     */
    private Uri contactUri;
    /**
     * The contact's _ID as a string; it is bound as the CONTACT_ID filter in the phone query and
     * parsed to a long to look up the photo.
     */
    private String contactId;
    /**
     * Name and number start empty, so the label shows blanks until a lookup fills them; imagePath
     * is set only by a request-code-10 result.
     */
    String contactName = "", phoneNumber = "", imagePath;
    InputStream contactPhotoStream;
    Spinner shapeSpinner;
    Button selectContactButton,customButton;
    /**
     * Static, so it outlives this activity instance within the process; it is the spinner position
     * restored in onCreate, and 0 is the "Select Shape" entry.
     */
    public static int selectedShape = 0;
    TextView contactText;
    ImageView contactImage;
    Button addShortcutButton;
    /**
     * Icon handed to the shortcut; it stays null until some result sets it.
     */
    Bitmap shortcutIcon = null,originalBitmap, src;
    Bitmap placeholderBitmap = null;
    /**
     * Index 0 is a prompt rather than a shape; the three arrays below each hold six entries in the
     * same order.
     */
    String[] shapeNames = {"Select Shape", "Rounded Corners Shape","Oval Shape", "Circle Shape","Love Shape", "Cone Shape"};

    String[] shapeColors = {"#000000","#800080","#008000","#800000","#FF00FF","#FF0000"};

    int[] shapeIcons = {R.drawable.icon, R.drawable.spround, R.drawable.spoval, R.drawable.spcircle, R.drawable.splove,
            R.drawable.spcone};

    AdView adView;
    InterstitialAd interstitialAd = null;
    /**
     * Output has the input's exact size; the picture shows only inside a black rounded rectangle
     * with 20px corner radius. For example, a 100x100 input gives a 100x100 result whose four
     * corners are transparent.
     */
    public static Bitmap roundCorners(Bitmap bitmap) {
        Rect rect;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = Color.BLACK;
        Paint paint = new Paint();
        rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = 20;
        paint.setAntiAlias(true);
        // Starts from fully transparent pixels so that, after SRC_IN, everything outside the mask
        // stays at alpha 0.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // With SRC_IN the bitmap is drawn only where the rectangle already left opaque pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    // Clips the bitmap into a heart outline.
    Bitmap createLoveShape(Bitmap bitmap) {
        // The result is always 250x250; the drawable's bounds stretch any input to fill that
        // square.
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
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
        // Angles are in degrees, with 0 at three o'clock and positive sweeps clockwise, so -180
        // with a sweep of 180 traces the top half of each oval; these form the two lobes.
        path.addArc(leftArc, -180, 180);
        path.addArc(rightArc, -180, 180);
        // Starting at 360 (three o'clock) and sweeping 180 traces the lower half of the wide oval,
        // whose bottom at y=200 is the heart's point.
        path.addArc(bottomArc, 360, 180);
        path.close();
        // The red path is drawn first because it is the mask that the later layer is composited
        // against.
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 250, 250);
        // The drawable is painted into an offscreen layer; on restore the layer is merged with the
        // SRC_IN paint, keeping only pixels over the heart.
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        return output;
    }

    /**
     * Always produces a 200x200 bitmap masked by a circle of radius 100 centred at (100,100). The
     * same rect serves as source and destination, so the source's top-left 200x200 pixels are
     * copied without scaling. If an exception is caught, whatever was drawn so far is returned, or
     * null if the allocation itself failed.
     */
    public  static Bitmap circleCrop(Bitmap bitmap) {
        // Here bitmap is passed as the parameter.
        Bitmap croppedBitmap = null;
        try {
            croppedBitmap = Bitmap.createBitmap(200, 200,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(croppedBitmap);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, 200, 200);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);


            paint.setColor(0xff424242);
            canvas.drawCircle(100, 100, 100, paint);
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
        } catch (NullPointerException e) {
            Log.v("e", String.valueOf(e));
        } catch (OutOfMemoryError o) {
            Log.v("e", String.valueOf(o));
        }
        return croppedBitmap;
    }

    // Clips the bitmap into a cone outline.
    Bitmap createConeShape(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Fixed 100x120 output; the input is stretched to it.
        Bitmap output = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF bounds = new RectF(0, 0, 100, 120);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Path path = new Path();
        path.moveTo(160, 240);
        path.lineTo(140, 200);
        // addArc opens a new contour: the top half of the oval spanning x 14..80 and y 18..80,
        // running from (14,49) to (80,49).
        path.addArc(new RectF(14, 18, 80, 80), -180, 180);
        // The arc's end at (80,49) joins down to (45,120), and close() returns to (14,49), giving
        // a rounded top over a point at the bottom edge.
        path.lineTo(45, 120);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 100, 120);
        // Same layer technique as the heart: the picture is drawn offscreen, and SRC_IN on restore
        // keeps only the pixels inside the cone.
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        return output;
    }

    // Draws shortcutIcon into a rounded rectangle on a 200x200 bitmap.
    public final Bitmap createRoundedIcon() {
        // Reads the shortcutIcon field, so callers must assign it first; the result is meant to
        // replace that field.
        Bitmap output = Bitmap.createBitmap(200, 200,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(30, 0, 150, 200);
        final RectF rectF = new RectF(rect);
        final float roundPx = 100;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect takes the whole bitmap and stretches it into the 120x200 rect at x
        // 30..150. For example, a 100x100 icon is widened 1.2 times and made twice as tall; the
        // margins on each side stay transparent.
        canvas.drawBitmap(shortcutIcon, null, rect, paint);
        return output;
    }
    /**
     * Non-final static; the check below also requires that it still equals 6.
     */
    static int shapeRequestCode=6;
    /**
     * Up to three independent blocks run, chosen by request code. IllegalArgumentException and
     * NullPointerException that escape them show a toast, and any other escaping exception is
     * dropped silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            if (shapeRequestCode==6 && resultCode == RESULT_OK &&  requestCode==shapeRequestCode)
            {
                // Reads "cpath" from the "Score" preferences; the default "3" is only one
                // character long, so the length test skips the block when no path was stored.
                SharedPreferences prefs = getSharedPreferences("Score", MODE_PRIVATE);
                int page=prefs.getInt("new", 3);
                String hi = prefs.getString("cpath", String.valueOf(3));
                if(hi.length()>3)
                {
                    Bitmap bitmap = BitmapFactory.decodeFile(hi);
                    BitmapWrapper wrap = new BitmapWrapper(bitmap);
                    // getDimension returns pixels, and the cast truncates; the icon is scaled to
                    // that square, while the preview shows the full decoded bitmap.
                    int dimen = (int) getResources().getDimension(android.R.dimen.app_icon_size);
                    shortcutIcon=Bitmap.createScaledBitmap(bitmap, dimen, dimen, false);
                    contactImage.setImageBitmap(bitmap);
                }
            }
            if (requestCode == 10 && resultCode == RESULT_OK && null != data) {
                try {
                    Uri selectedImageUri = data.getData();
                    // The MediaStore DATA column supplies a file path, which decodeFile and
                    // ExifInterface both need.
                    String[] projection = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        imagePath = cursor.getString(columnIndex);
                    } finally {
                        // The cursor closes even if reading fails; any failure here returns early
                        // and leaves src unchanged.
                        cursor.close();
                    }
                    src = BitmapFactory.decodeFile(imagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    ExifInterface ei = new ExifInterface(imagePath);
                    // Standard EXIF values 6, 3 and 8 mean rotations of 90, 180 and 270 degrees
                    // clockwise; any other value keeps the identity matrix.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    Log.d("EXIF", "Exif: " + orientation);
                    final Matrix matrix = new Matrix();
                    if (orientation == 6) {
                        matrix.postRotate(90);
                    }
                    else if (orientation == 3) {
                        matrix.postRotate(180);
                    }
                    else if (orientation == 8) {
                        matrix.postRotate(270);
                    }
                    // Copies src through the matrix, so the picture comes out upright.
                    originalBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);


                    Paint paint=new Paint();
                    // The order matters: the 100x100 scaled copy must be in shortcutIcon before
                    // createRoundedIcon reads it and replaces it with the 200x200 masked version.
                    shortcutIcon = Bitmap.createScaledBitmap(originalBitmap, 100, 100, false);
                    shortcutIcon=createRoundedIcon();
                    paint.setShadowLayer(10, 2, 2, Color.BLACK);
                    contactImage.setImageBitmap(shortcutIcon);
                    Log.v("b",""+src);
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only contact-picker results continue past here; code-6 and code-10 results, and
            // cancelled picks, end at this point.
            if (requestCode != 1 || resultCode != RESULT_OK)
                return;
            Log.d(TAG, "Response: " + data.toString());
            contactUri = data.getData();
            try {
                // getColumnIndexOrThrow throws if DISPLAY_NAME is missing; the catch below logs it
                // and stops handling the result.
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                if (cursor.moveToFirst())
                    contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                cursor.close();

                Log.d(TAG, "Contact Name: " + contactName);
                // Until the phone query finishes, the label still shows the previous phoneNumber;
                // it is refreshed after the query.
                contactText.setText("Name: " + contactName + "\n" +
                        "Dial Number: " +phoneNumber);

                cursor = getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null);
                if (cursor.moveToFirst())
                    contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                cursor.close();
                // The CONTACT_ID value is bound through "?", while the mobile type is written into
                // the SQL. Only the first matching mobile number is used, and if there is none the
                // number becomes "".
                cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND "
                                + ContactsContract.CommonDataKinds.Phone.TYPE + " = "
                                + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                        new String[]{contactId},
                        null);
                if (cursor.moveToFirst())
                    phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                else
                    phoneNumber = "";
                cursor.close();
                Log.d(TAG, "Contact Phone Number: " + phoneNumber);
                contactText.setText("Name: " + contactName + "\n" +
                        "Dial Number: " + phoneNumber);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                contactPhotoStream = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, new Long(contactId)));
                Paint paint=new Paint();
                if (contactPhotoStream != null) {
                    try {
                        originalBitmap = BitmapFactory.decodeStream(contactPhotoStream);
                    } finally {
                        contactPhotoStream.close();
                    }
                    // Scaling to the bitmap's own width and height just copies it before
                    // createRoundedIcon masks it.
                    shortcutIcon = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth(),originalBitmap.getHeight(), false);
                    paint.setShadowLayer(5, 2, 2, Color.BLACK);
                    shortcutIcon = createRoundedIcon();
                    contactImage.setImageBitmap(shortcutIcon);
                }

                else {
                    // With no photo, the preview and shortcutIcon keep whatever they held before.
                    contactImage.refreshDrawableState();
                }
                assert contactPhotoStream != null;
                contactPhotoStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (IllegalArgumentException | NullPointerException e) {
            Toast.makeText(this, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e){
            // any other failure while handling the result is ignored
        }

    }
    /**
     * Plays the zoom animation, clears the image background and opens the contacts picker; its
     * result returns with request code 1.
     */
    public void onClickSelectContact(View btnSelectContact) {
        Animation anim_zoomIn= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
        selectContactButton.startAnimation(anim_zoomIn);
        contactImage.setBackgroundResource(0);
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, 1);

    }
    /**
     * Uses phoneNumber, contactName and shortcutIcon as onActivityResult left them. Each path
     * builds an ACTION_SENDTO intent for "smsto:" plus the number; for example, 555 gives the id
     * and URI "smsto:555", which opens an SMS composer to that number.
     */
    void addShortcut() {
        // Prepared SMS intent; the shortcut below uses its own SENDTO intent
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("SMS:"));
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("address", phoneNumber);
        smsIntent.putExtra("sms_body", "");
        smsIntent.putExtra("person", "000.r");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager mShortcutManager = getSystemService(ShortcutManager.class);
            ShortcutInfo shortcutInfo =
                    // one id per number: a shortcut for another number leaves the earlier one on the home screen
                    new ShortcutInfo.Builder(SPSMSActivity.this,
                            "smsto:" + phoneNumber)
                            .setShortLabel(contactName)
                            .setLongLabel(contactName)
                            .setIcon(Icon.createWithBitmap(shortcutIcon))
                            .setIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber)))
                            .build();
            // setDynamicShortcuts replaces the app's whole dynamic shortcut list with this single
            // entry; on API 26 and later, requestPinShortcut also asks the launcher to pin it.
            mShortcutManager.setDynamicShortcuts(Arrays.asList(shortcutInfo));
            if (Build.VERSION.SDK_INT >= 26) mShortcutManager.requestPinShortcut(shortcutInfo, null);
        } else {
            Intent addIntent = new Intent();
            // On API levels below N_MR1 the legacy INSTALL_SHORTCUT broadcast is used, and the
            // toast appears before the broadcast is sent, whatever the launcher does with it.
            Toast.makeText(getApplicationContext(), "SMS Shortcut Created Please check at home screen", Toast.LENGTH_LONG)
                    .show();
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                    new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber)));
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, contactName);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, shortcutIcon);
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            getApplicationContext().sendBroadcast(addIntent);
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups would find
        // nothing.
        setContentView(R.layout.spactivity_main);


        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(this));
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, adParams);
        final Bundle extras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        AdRequest adRequeste = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();
        adView.loadAd(adRequeste);

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));




        // Each permission that is not granted is added to the list, so only missing ones are
        // requested.
        int storagePermissionGranted = ActivityCompat.checkSelfPermission(this, "com.android.launcher.permission.INSTALL_SHORTCUT");
        int readContactPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermissionGranted != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("com.android.launcher.permission.INSTALL_SHORTCUT");

        }
        if (readContactPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }

        // commPerms stays null when both are granted, and then no request is made; 2001 is the
        // request code for the prompt.
        String[] commPerms = null;
        if (!listPermissionsNeeded.isEmpty()) {
            commPerms = new String[listPermissionsNeeded.size()];
            commPerms = listPermissionsNeeded.toArray(commPerms);
        }
        if (commPerms != null && commPerms.length > 0) {
            ActivityCompat.requestPermissions(this, commPerms, 2001);
        }
        final Bundle extras2 = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        AdRequest adRequest2 = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras2).build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest2);

        // Set the AdListener.
        interstitialAd.setAdListener(new SPSMSActivityAdListener(SPSMSActivity.this,this));
        selectContactButton = (Button) findViewById(R.id.button1);
        customButton = (Button) findViewById(R.id.custom);
        shapeSpinner = (Spinner) findViewById(R.id.spin);
        contactImage = (ImageView) findViewById(R.id.img_contact);
        contactText = (TextView) findViewById(R.id.text_contact);
        addShortcutButton = (Button) findViewById(R.id.buttonAddShortcut);
        addShortcutButton.setOnClickListener(new SPSMSActivitySaveClickListener(this));
        shapeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, shapeNames));
        shapeSpinner.setAdapter(new ShapeAdapter(this,this,shapeNames));
        // Restores the shape last chosen during this process from the static field.
        shapeSpinner.setSelection(selectedShape);
        shapeSpinner.setOnItemSelectedListener(new SPSMSActivityEffectSelectedListener(this));
        contactImage.setOnClickListener(new ContactImageClickListener2(this));
        customButton.setOnClickListener(new CustomButtonClickListener2(this));
    }
    /**
     * Back shows the interstitial if one has loaded, then finishes the activity either way; every
     * key returns false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

            finish();
        }
        return false;
    }
}
