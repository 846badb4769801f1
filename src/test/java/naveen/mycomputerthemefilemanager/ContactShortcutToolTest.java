package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactShortcutToolTest {

    /** Stands in for the contacts provider: contacts by the id in the Uri, only id 5 with a mobile number; a red photo. */
    public static class ContactsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.getPath();
            if (path.endsWith("/photo")) {
                Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
                red.eraseColor(Color.RED);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                red.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                MatrixCursor photo = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO});
                photo.addRow(new Object[]{bytes.toByteArray()});
                return photo;
            }
            if (path.startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("5".equals(args[0]) && selection.contains("= 2")) {
                    phones.addRow(new Object[]{"555-0101"});
                }
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME});
            contact.addRow(new Object[]{uri.getLastPathSegment(), "Ann Lee"});
            return contact;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static final Uri CONTACT = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 5);

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    }

    private static <T extends Activity> T start(Class<T> type) {
        // as the grid's launchTool starts it: an Intent to the class, no extras
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Writes what CropActivity leaves behind: a PNG with a 10 px transparent border, its path in prefs Score/cpath. */
    private static void cropResult(Activity activity) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(6, crop.requestCode);
        Bitmap cropped = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        for (int y = 10; y < 70; y++) {
            for (int x = 10; x < 90; x++) {
                cropped.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(activity.getCacheDir(), "crop.png");
        FileOutputStream out = new FileOutputStream(file);
        cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        activity.getSharedPreferences("Score", 0).edit().putString("cpath", file.getAbsolutePath()).commit();
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
    }

    /** The shortcut made: the launcher is asked to place it on the home screen. */
    private static ShortcutInfo onlyShortcut(Activity activity) {
        List<ShortcutInfo> shortcuts = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, shortcuts.size());
        return shortcuts.get(0);
    }

    private static void pickContact(Activity activity) {
        pickContact(activity, CONTACT);
    }

    private static void pickContact(Activity activity, Uri contact) {
        activity.findViewById(R.id.button1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.intent.getData());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
    }

    @Test
    public void dialShortcutFromAContactWithAShape() {
        SPDialActivity activity = start(SPDialActivity.class);
        pickContact(activity);
        assertEquals("Name: Ann Lee\nDial Number: 555-0101",
                ((TextView) activity.findViewById(R.id.text_contact)).getText().toString());
        Bitmap pill = shown(activity, R.id.img_contact);
        assertEquals(200, pill.getWidth());
        assertEquals(Color.RED, pill.getPixel(90, 100));
        assertEquals(Color.TRANSPARENT, pill.getPixel(10, 100));

        Spinner shapes = (Spinner) activity.findViewById(R.id.spin);
        assertEquals(6, shapes.getAdapter().getCount());
        shapes.getOnItemSelectedListener().onItemSelected(shapes, null, 3, 3);
        Bitmap circle = shown(activity, R.id.img_contact);
        assertEquals(Color.RED, circle.getPixel(100, 100));
        assertEquals(Color.TRANSPARENT, circle.getPixel(3, 3));

        activity.findViewById(R.id.buttonAddShortcut).performClick();
        ShortcutInfo shortcut = onlyShortcut(activity);
        assertEquals("Ann Lee", shortcut.getShortLabel().toString());
        assertEquals(Intent.ACTION_DIAL, shortcut.getIntent().getAction());
        assertEquals(Uri.parse("tel:555-0101"), shortcut.getIntent().getData());

        activity.findViewById(R.id.custom).performClick();
        assertEquals(SPDCustomAc.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aContactWithoutMobileNumberDoesNotKeepTheNumberPickedBefore() {
        Uri noMobile = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 6);
        SPDialActivity dial = start(SPDialActivity.class);
        pickContact(dial);
        pickContact(dial, noMobile);
        assertEquals("Name: Ann Lee\nDial Number: null",
                ((TextView) dial.findViewById(R.id.text_contact)).getText().toString());
        dial.findViewById(R.id.buttonAddShortcut).performClick();
        assertEquals("Number or image may be Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dial.getSystemService(ShortcutManager.class).getDynamicShortcuts().isEmpty());

        SPSMSActivity sms = start(SPSMSActivity.class);
        pickContact(sms);
        pickContact(sms, noMobile);
        assertEquals("Name: Ann Lee\nDial Number: ",
                ((TextView) sms.findViewById(R.id.text_contact)).getText().toString());
    }

    @Test
    public void dialShortcutTrimsTheCroppedPhotoAndRefusesWithoutANumber() throws Exception {
        SPDialActivity activity = start(SPDialActivity.class);
        activity.findViewById(R.id.img_contact).performClick();
        cropResult(activity);
        // the transparent border is cut off before the icon is scaled
        assertEquals(Color.BLUE, activity.iconBitmap.getPixel(0, 0));
        int size = (int) activity.getResources().getDimension(android.R.dimen.app_icon_size);
        assertEquals(size, activity.iconBitmap.getWidth());

        activity.findViewById(R.id.buttonAddShortcut).performClick();
        assertEquals("Number or image may be Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSystemService(ShortcutManager.class).getDynamicShortcuts().isEmpty());
    }

    @Test
    public void smsShortcutFromAContactWithAShape() {
        SPSMSActivity activity = start(SPSMSActivity.class);
        pickContact(activity);
        assertEquals("Name: Ann Lee\nDial Number: 555-0101",
                ((TextView) activity.findViewById(R.id.text_contact)).getText().toString());
        Spinner shapes = (Spinner) activity.findViewById(R.id.spin);
        shapes.getOnItemSelectedListener().onItemSelected(shapes, null, 4, 4);
        Bitmap love = shown(activity, R.id.img_contact);
        assertEquals(250, love.getWidth());
        assertEquals(Color.TRANSPARENT, love.getPixel(3, 3));
        assertNotEquals(Color.TRANSPARENT, love.getPixel(100, 80));

        activity.findViewById(R.id.buttonAddShortcut).performClick();
        ShortcutInfo shortcut = onlyShortcut(activity);
        assertEquals("Ann Lee", shortcut.getShortLabel().toString());
        assertEquals(Intent.ACTION_SENDTO, shortcut.getIntent().getAction());
        assertEquals(Uri.parse("smsto:555-0101"), shortcut.getIntent().getData());

        activity.findViewById(R.id.img_contact).performClick();
        assertEquals(CropActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        activity.findViewById(R.id.custom).performClick();
        assertEquals(SPSMSCustomAc.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customDialShortcutNeedsLabelNumberAndCroppedImage() throws Exception {
        SPDCustomAc activity = start(SPDCustomAc.class);
        ((EditText) activity.findViewById(R.id.edc1)).setText("Office");
        ((EditText) activity.findViewById(R.id.edc2)).setText("555-0199");
        activity.findViewById(R.id.AddShortcutc).performClick();
        assertEquals("Please Enter the Fields and select image", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSystemService(ShortcutManager.class).getDynamicShortcuts().isEmpty());

        activity.findViewById(R.id.imgc).performClick();
        cropResult(activity);
        activity.findViewById(R.id.AddShortcutc).performClick();
        ShortcutInfo shortcut = onlyShortcut(activity);
        assertEquals("Office", shortcut.getShortLabel().toString());
        assertEquals(Intent.ACTION_DIAL, shortcut.getIntent().getAction());
        assertEquals(Uri.parse("tel:555-0199"), shortcut.getIntent().getData());
    }

    @Test
    public void customSmsShortcutFromLabelNumberAndCroppedImage() throws Exception {
        SPSMSCustomAc activity = start(SPSMSCustomAc.class);
        ((EditText) activity.findViewById(R.id.edc1)).setText("Mum");
        ((EditText) activity.findViewById(R.id.edc2)).setText("555-0123");
        activity.findViewById(R.id.imgc).performClick();
        cropResult(activity);
        activity.findViewById(R.id.AddShortcutc).performClick();
        ShortcutInfo shortcut = onlyShortcut(activity);
        assertEquals("Mum", shortcut.getShortLabel().toString());
        assertEquals(Intent.ACTION_SENDTO, shortcut.getIntent().getAction());
        assertEquals(Uri.parse("smsto:555-0123"), shortcut.getIntent().getData());

        // a shortcut for another number leaves the first one on the home screen
        ((EditText) activity.findViewById(R.id.edc2)).setText("555-0124");
        activity.findViewById(R.id.AddShortcutc).performClick();
        List<ShortcutInfo> placed = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(2, placed.size());
        assertNotEquals(placed.get(0).getIntent().getData(), placed.get(1).getIntent().getData());
    }
}
