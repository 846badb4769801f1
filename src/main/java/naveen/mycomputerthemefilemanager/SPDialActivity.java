/*
 * Builds a home-screen shortcut that opens the dialer for a chosen contact, with an icon shaped
 * from that contact's photo or from a picked image. onActivityResult handles three results.
 * Request code 1 reads the contact's name, id, first mobile number and photo from the contacts
 * provider. Request code 10 loads a gallery image and applies its EXIF rotation. The custom
 * request code reads a saved file path and trims the image's transparent borders. Each path leaves
 * its result in the shared iconBitmap field, which makePillIcon reads and createDialShortcut uses
 * with contactName and phoneNumber, so the shortcut always carries the most recent pick. onCreate
 * requests the shortcut and contacts permissions, loads banner and interstitial ads, and hands
 * this activity to each listener it installs.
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

import com.google.android.gms.ads.AdListener;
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

public class SPDialActivity extends Activity {

    private static final String logTag = SPDialActivity.class.getSimpleName();
    /**
     * Spinner position shared across instances of this activity; onCreate restores the spinner
     * from it, and 0 is the "Select Shape" placeholder.
     */
    public static  int selectedShape = 0;
    /**
     * Contact photo stream, held only between opening and closing it in the request code 1 branch
     * of onActivityResult.
     */
    InputStream photoStream;

    /**
     * Request code matched in onActivityResult for an image whose file path is stored in the
     * "Score" preferences under "cpath".
     */
    static int customRequestCode = 6;
    AdView adView;
    String contactName = null;
    String phoneNumber = null;
    private Uri contactUri;
    private String contactId;
    ImageView contactImage;
    Button selectButton;
    Button customButton;
    Bitmap iconBitmap = null;
    Bitmap newIconBitmap = null;
    Bitmap photoBitmap;
    Bitmap sourceBitmap;
    Spinner shapeSpinner;
    TextView contactText;
    /**
     * The name, colour and icon arrays each have six entries, so one spinner position indexes all
     * three; entry 0 is the placeholder.
     */
    String[] shapeNames = new String[]{"Select Shape","Rounded Corners Shape","Oval Shape", "Circle Shape" ,"Love Shape", "Cone Shape"};
    String[] shapeColors = new String[]{"#000000","#800080", "#008000" ,"#800000", "#FF00FF", "#FF0000"};
    int[] shapeIcons = new int[]{R.drawable.icon, R.drawable.spround, R.drawable.spoval, R.drawable.spcircle,
            R.drawable.splove, R.drawable.spcone};
    Button shortcutButton;
    /**
     * Set by createDialShortcut to "tel:" plus the number, and also used there as the shortcut id.
     */
    String dialUri;


    /**
     * Returns a copy the same size as the input with its corners rounded. An opaque rounded
     * rectangle is drawn first as a mask, and the source is then drawn through it with SRC_IN.
     */
    public static Bitmap roundedBitmap(Bitmap bitmap) {

        Bitmap roundedBitmap;
        roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(roundedBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // Corner radius of 20 pixels in each axis, whatever the bitmap size.
        canvas.drawRoundRect(rectF, 20, 20, paint);

        // SRC_IN keeps source pixels only where the mask drawn above is opaque, so the mask must
        // be drawn before this mode is set.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return  roundedBitmap;

    }

    // Clips the bitmap into a heart outline
    static Bitmap loveShapeBitmap(SPDialActivity activity, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        // Output is always 250x250; the drawable bounds set below stretch the input to that size
        // whatever its aspect ratio.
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
        // The start angle -180 with a sweep of 180 traces the top half of each oval, giving the
        // two lobes; the third arc starts at 360 (the rightmost point) and sweeps the lower half
        // of a 200x230 oval, whose bottom at y=200 forms the tip.
        path.addArc(leftArc, -180, 180);
        path.addArc(rightArc, -180, 180);
        path.addArc(bottomArc, 360, 180);
        path.close();
        // The heart is filled with the default mode before SRC_IN is set, so it becomes the mask
        // for the layer drawn next.
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, 250, 250);
        // The layer is composited with this SRC_IN paint on restore, so the drawable shows only
        // inside the red heart and everything outside stays transparent.
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        return output;
    }

    static void createDialShortcut(SPDialActivity activity) {
        // If no mobile number was found, phoneNumber is null and the string becomes "tel:null".
        activity.dialUri = "tel:" + activity.phoneNumber;
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(activity.dialUri));
        // ShortcutManager exists from API 25 (N_MR1); older devices fall back to the launcher
        // broadcast below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            // one id per number: a shortcut for another number leaves the earlier one on the home screen
            ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, activity.dialUri)
                    .setShortLabel(activity.contactName)
                    .setLongLabel(activity.contactName)
                    .setIcon(Icon.createWithBitmap(activity.iconBitmap))
                    .setIntent(dialIntent)
                    .build();
            // This replaces the app's entire list of dynamic shortcuts with the single new one.
            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut));
            // On API 26 and above, this also asks the launcher to pin the shortcut; the null
            // callback means the result is not reported back.
            if (Build.VERSION.SDK_INT >= 26) shortcutManager.requestPinShortcut(shortcut, null);
        } else {
            // The legacy install broadcast carries the dial intent, label and bitmap icon as
            // extras, and needs the INSTALL_SHORTCUT permission requested in onCreate.
            Intent addIntent = new Intent();
            // The toast appears before the broadcast is sent, whether or not the launcher accepts
            // it.
            Toast.makeText(activity.getApplicationContext(), "Dailer Shortcut Created Please check at home screen",
                    Toast.LENGTH_LONG).show();
            addIntent.putExtra("android.intent.extra.shortcut.INTENT", dialIntent);
            addIntent.putExtra("android.intent.extra.shortcut.NAME", activity.contactName);
            addIntent.putExtra("android.intent.extra.shortcut.ICON", activity.iconBitmap);
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            activity.getApplicationContext().sendBroadcast(addIntent);
        }
    }

    /**
     * Clips to a fixed 200x200 circle of radius 100. Because the source and destination rects are
     * the same, only the top-left 200x200 pixels of the input are used, unscaled; a smaller input
     * leaves the rest of the circle transparent.
     */
    public static Bitmap circleBitmap(Bitmap bitmap)
    {
        Bitmap output = null;
        try {

            output = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(output);

            final int color = 0xff424242;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, 200, 200);


            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawCircle(100, 100, 100, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(bitmap, rect, rect, paint);
        }
        catch(NullPointerException e)
        { Log.v("e", e+"");}
        catch(OutOfMemoryError o)
        { Log.v("e",o+"");}
        // If createBitmap runs out of memory, null is returned; a later exception returns whatever
        // had been drawn so far.
        return output;
    }

    // Clips the bitmap into a cone outline
    static Bitmap coneShapeBitmap(SPDialActivity activity, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        // Output is always 100x120, and the input is stretched to fill it.
        Bitmap output = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF bounds = new RectF(0, 0, 100, 120);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Path path = new Path();
        // The move and line to (160,240) and (140,200) lie outside the 100x120 canvas, and addArc
        // begins a new contour.
        path.moveTo(160, 240);
        path.lineTo(140, 200);
        // Top half of an oval centred at (47,49), running from (14,49) to (80,49); the line to
        // (45,120) makes the point, and close returns to (14,49).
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

    /**
     * Reads the iconBitmap field and returns a new 200x200 bitmap; callers assign the result back
     * to iconBitmap.
     */
    public final Bitmap makePillIcon() {
        Bitmap b;
        b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        // The content area is 120 wide (x 30..150) and 200 tall. Radii of 100 exceed half that
        // width, so the corners are scaled down into a vertical pill with rounded ends.
        Rect contentRect= new Rect(30, 0, 150, 200);
        RectF rect1 = new RectF(contentRect);


        p.setAntiAlias(true);
        c.drawARGB(0, 0, 0, 0);


        p.setColor(0xff424242);
        c.drawRoundRect(rect1, 100, 100, p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // A null source rect scales the whole iconBitmap into the 120x200 area, so square photos
        // are stretched vertically.
        c.drawBitmap(iconBitmap, null, contentRect, p);
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (customRequestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == customRequestCode) {
                    // Paths of three characters or fewer, including the one-character default "3",
                    // are treated as no saved image.
                    SharedPreferences share = getSharedPreferences("Score", MODE_PRIVATE);
                    int empty_width, left;
                    share.getInt("new", 3);
                    String mCurrentPhotoPath = share.getString("cpath", "3");
                    if (mCurrentPhotoPath.length() > 3) {
                        Bitmap src = BitmapFactory.decodeFile(mCurrentPhotoPath);
                        new BitmapWrapper(src);
                        // empty_width holds the row count (bitmap height) and empty_height holds
                        // the pixel count per row (bitmap width).
                        empty_width = src.getHeight();
                        final int empty_height = src.getWidth();
                        // A row of all zeros is fully transparent; each scanned row is compared
                        // against it.
                        final int[] empty_row = new int[empty_height];
                        final int[] current_row = new int[empty_height];
                        Arrays.fill(empty_row, 0);
                        // Trim fully transparent rows and columns from the captured image
                        int top;
                        int bottom;

                        // top becomes the first row with any non-zero pixel. If every row is empty
                        // it reaches the height and is reset to 0.
                        for (top = 0; top < empty_width; top++) {
                            src.getPixels(current_row, 0, empty_height, 0, top, empty_height, 1);
                            if (!Arrays.equals(empty_row, current_row)) {
                                break;
                            }
                        }
                        if (top >= empty_width) {
                            top = 0;
                        }
                        // Scans upward from the last row, stopping above top. The increment
                        // afterwards makes bottom exclusive: with a height of 100 and content in
                        // rows 10..89, top=10 and bottom=90.
                        for (bottom = empty_width - 1; bottom > top; bottom--) {
                            src.getPixels(current_row, 0, empty_height, 0, bottom, empty_height, 1);
                            if (!Arrays.equals(empty_row, current_row)) {
                                break;
                            }
                        }
                        // If no content row is found below top, the crop keeps the full height.
                        if (bottom <= top) {
                            bottom = empty_width;
                        } else {
                            bottom++;
                        }
                        // The column scan skips the first content row
                        int tempEmptyWidth = bottom - top - 1;
                        int[] empty_column = new int[tempEmptyWidth];
                        final int[] current_column = new int[tempEmptyWidth];
                        Arrays.fill(empty_column, 0);

                        // left and right are found the same way as top and bottom, but column by
                        // column; right is also made exclusive, and an all-empty scan keeps the
                        // full width.
                        for (left = 0; left < empty_height; left++) {
                            src.getPixels(current_column, 0, 1, left, top + 1, 1, tempEmptyWidth);
                            if (!Arrays.equals(empty_column, current_column)) {
                                break;
                            }
                        }
                        if (left >= empty_height) {
                            left = 0;
                        }
                        int right;
                        for (right = empty_height - 1; right > left; right--) {
                            src.getPixels(current_column, 0, 1, right, top + 1, 1, tempEmptyWidth);
                            if (!Arrays.equals(empty_column, current_column)) {
                                break;
                            }
                        }
                        if (right <= left) {
                            right = empty_height;
                        } else {
                            right++;
                        }
                        // Crops to the exclusive bounds, so the size is right-left by bottom-top.
                        Bitmap bmDefault = Bitmap.createBitmap(src, left, top, right - left, bottom - top);
                        // getDimension returns pixels, so the trimmed image is scaled to the
                        // launcher icon size for this screen.
                        int iconSize = (int) getResources().getDimension(android.R.dimen.app_icon_size);
                        iconBitmap = Bitmap.createScaledBitmap(bmDefault, iconSize, iconSize, false);

                        // The preview shows the untrimmed image, while iconBitmap holds the
                        // trimmed and scaled one.
                        contactImage.setImageBitmap(src);
                    }
                }
            }
        }

        // Request code 10 returns a gallery image. Its file path is read from the DATA column,
        // because both decodeFile and ExifInterface need a path.
        if (requestCode == 10 && resultCode == RESULT_OK && null != data) {
            try {
                // Get the Image from data

                Uri selectedImage = data.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                try {
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                mediFilePath = cursor.getString(columnIndex);
                } finally {
                cursor.close();
                }
                sourceBitmap = BitmapFactory.decodeFile(mediFilePath);
                // Decode failure or an unreadable file ends the method before the EXIF step.
                if (sourceBitmap == null) {
                    return;
                }


            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try{
                ExifInterface exif = new ExifInterface(mediFilePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Log.d("EXIF", "Exif: " + orientation);

                Matrix matrix = new Matrix();
                // EXIF orientation codes 6, 3 and 8 mean the stored image must be rotated 90, 180
                // and 270 degrees to display upright; any other value leaves the matrix as
                // identity.
                if (orientation == 6) {
                    matrix.postRotate(90);
                }
                else if (orientation == 3) {
                    matrix.postRotate(180);
                }
                else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                photoBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(),
    matrix, true);
                Paint mPaint = new Paint();
                // The 100x100 copy is immediately replaced: makePillIcon reads it and stretches it
                // into the 120x200 pill.
                iconBitmap = Bitmap.createScaledBitmap(photoBitmap, 100, 100, false);
                iconBitmap=makePillIcon();
                mPaint.setShadowLayer(10, 2, 2, Color.BLACK);
                contactImage.setImageBitmap(iconBitmap);

                Log.v("b", "" + sourceBitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Request code 1 comes from the contact picker started in onClickSelectContact.
        if (requestCode == 1 &&
                resultCode == RESULT_OK) {
            Log.d(logTag, "Response: " + data.toString());
            contactUri = data.getData();

            try {
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                }
                cursor.close();
                Log.d(logTag, "Contact Name: " + contactName);
                // This first update shows the new name with whatever phoneNumber still holds from
                // an earlier pick; the update after the number query corrects it.
                contactText.setText("Name: " + contactName + "\nDial Number: "+phoneNumber);

                Cursor cursor_id = getContentResolver().query(contactUri,
                        new String[]{ContactsContract.Contacts._ID},
                        null,
                        null,
                        null);
                if (cursor_id.moveToFirst()) {
                    contactId = cursor_id.getString(cursor_id.getColumnIndex(ContactsContract.Contacts._ID));
                }
                cursor_id.close();
                // Cleared so that a contact with no mobile number shows and dials null, not the
                // previous contact's number.
                phoneNumber = null;
                 // Only numbers of TYPE_MOBILE for this contact id are queried; if there are
                 // several, the first row returned is used.
                 Cursor cursor_phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                         ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, new String[]{contactId}, null);

                if (cursor_phone.moveToFirst()) {
                    phoneNumber = cursor_phone.getString(cursor_phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cursor_phone.close();
                Log.d(logTag, "Contact Phone Number: " + phoneNumber);
                contactText.setText("Name: " + contactName + "\nDial Number: "+phoneNumber);

                try {
                    // Opens the contact's photo by contact id. A null contactId makes the Long
                    // conversion throw, which the surrounding catch logs.
                    photoStream = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),
                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                                    new Long(contactId).longValue()));

                    Paint paint = new Paint();
                    if(photoStream != null) {
                        try {
                            photoBitmap = BitmapFactory.decodeStream(photoStream);
                        } finally {
                            photoStream.close();
                        }
                        // The full-size copy is then passed through makePillIcon, which stretches
                        // it into the pill shape.
                        iconBitmap = Bitmap.createScaledBitmap(photoBitmap, photoBitmap.getWidth(), photoBitmap.getHeight(), false);
                        paint.setShadowLayer(5, 2, 2, Color.BLACK);
                        iconBitmap=makePillIcon();
                        contactImage.setImageBitmap(iconBitmap);
                    }
                    else {
                        // With no photo, iconBitmap keeps its previous value: the default resource
                        // from onCreate or an earlier image.
                        contactImage.refreshDrawableState();
                    }
                    assert photoStream != null;
                    photoStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Path of the last gallery image, written by the cursor read and then used again to read its
     * EXIF data.
     */
    String mediFilePath;

    /**
     * Animates the select button, clears the image background and opens the contact picker; the
     * result arrives in onActivityResult with request code 1.
     */
    public void onClickSelectContact(View btnSelectContact) {
        Animation animaton = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoom_in);
        selectButton.startAnimation(animaton);
        contactImage.setBackgroundResource(0);

        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spactivity_main);
        // INSTALL_SHORTCUT covers the legacy broadcast in createDialShortcut, and READ_CONTACTS
        // covers the contact queries; only the ones not yet granted are requested together under
        // code 2001.
        int hasPermissionATSC = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.INSTALL_SHORTCUT);
        int hasCONTACTS = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS);
        List<String> permissions = new ArrayList<String>();

        if (hasPermissionATSC != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.INSTALL_SHORTCUT);
        }
        if (hasCONTACTS != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CONTACTS);
        }
        String[] pp = null;
        if (!permissions.isEmpty()) {
            pp= permissions.toArray(new String[permissions.size()]);
        }
        if (pp != null&&pp.length>0){
          ActivityCompat
                    .requestPermissions(this, pp, 2001);
        }

        // The banner is created in code and appended to the rootViewGroup layout, below whatever
        // the layout already holds.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }
        });

        LinearLayout rootRelativeLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        rootRelativeLayout.addView(adView, viewLayoutParams);
        Bundle extras = new AdExtrasBuilder()
                .setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras).build();

        adView.loadAd(adRequest);
        // The interstitial is loaded here so it may be ready by the time onKeyDown shows it on
        // back.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));

        Bundle extras1 = new AdExtrasBuilder()
                .setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();

        AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, extras1).build();
        interstitialAd.loadAd(adRequest1);
        interstitialAd.setAdListener(new SPDialActivityAdListener(this,this));
        // Default icon, so a shortcut created before any image or contact is picked still has a
        // bitmap.
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.videos);

        selectButton = (Button) findViewById(R.id.button1);
        customButton = (Button) findViewById(R.id.custom);
        shapeSpinner = (Spinner) findViewById(R.id.spin);
        contactImage = (ImageView) findViewById(R.id.img_contact);
        contactText = (TextView) findViewById(R.id.text_contact);
        shortcutButton = (Button) findViewById(R.id.buttonAddShortcut);
        // Each handler installed here is constructed with this activity instance.
        shortcutButton.setOnClickListener(new SPDialActivitySaveClickListener(this));

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, shapeNames);
        shapeSpinner.setAdapter(spinnerAdapter);

        // Apply the adapter to the spinner
        shapeSpinner.setAdapter(new SPDialActivityEffectAdapter(this, this,shapeNames));
        shapeSpinner.setSelection(selectedShape);

        // Set the shape selection handler
        shapeSpinner.setOnItemSelectedListener(new SPDialActivityEffectSelectedListener(this));

        // Set the contact image handler
        contactImage.setOnClickListener(new SPDialActivityCropClickListener(this));


        // Set the custom image button handler
        customButton.setOnClickListener(new SPDialActivityCustomClickListener(this));


    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {

        // Back shows the interstitial only if it has finished loading, then always finishes the
        // activity. Returning false for every key leaves all other keys to default handling.
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

                SPDialActivity.this.finish();
                break;
        }

        return false;
    }
    /**
     * Assigned in onCreate; onKeyDown dereferences it, so it depends on onCreate having run.
     */
    private InterstitialAd interstitialAd=null;
}
