package naveen.mycomputerthemefilemanager;

import static naveen.mycomputerthemefilemanager.PhotoToolsFixture.PICKED;
import static naveen.mycomputerthemefilemanager.PhotoToolsFixture.awaitDialog;
import static naveen.mycomputerthemefilemanager.PhotoToolsFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/* Tool 0 (splash, photo pick, MyCropActivity with TemplateSelectDialog) and CropActivity for other tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropToolTest {

    /** The gallery's content provider: answers the path (DATA column) of the picked photo. */
    public static class GalleryProvider extends ContentProvider {
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
            cursor.addRow(new Object[] { path });
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private File photo;
    private File album;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(GalleryProvider.class, "crop.test.gallery");
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        FileOutputStream out = new FileOutputStream(photo);
        green.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        GalleryProvider.path = photo.getAbsolutePath();
        album = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private static Intent pickResult() {
        return new Intent().setData(PICKED);
    }

    @Test
    public void splashAndStartScreenOpenThePickersAndTheCropScreen() throws Exception {
        // The grid's launchTool(0): an Intent to the class, no extras
        CropSplashActivity splash = Robolectric.buildActivity(CropSplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CropSplashActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        splash.startButton.performClick();
        assertEquals(CropStartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.collectionsButton.performClick();
        assertEquals(FrLoadTree.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        CropStartActivity start = Robolectric.buildActivity(CropStartActivity.class).setup().get();
        start.pickFromGallery.performClick();
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, pickResult());
        Intent crop = shadowOf(start).getNextStartedActivity();
        assertEquals(MyCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), crop.getStringExtra("path"));

        start = Robolectric.buildActivity(CropStartActivity.class).setup().get();
        start.pickFromCamera.performClick();
        Intent camera = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The camera app writes the photo into EXTRA_OUTPUT
        FileOutputStream out = new FileOutputStream(start.imageFile);
        BitmapFactory.decodeFile(photo.getPath()).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(start).receiveResult(camera, Activity.RESULT_OK, new Intent());
        crop = shadowOf(start).getNextStartedActivity();
        assertEquals(MyCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(start.imageFile.getPath(), crop.getStringExtra("path"));
    }

    private static MotionEvent event(long down, int action, float[][] points) {
        int n = points.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void myCropPlacesThePhotoUnderATemplateAndSavesTheCrop() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCropActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        ActivityController<MyCropActivity> controller = Robolectric.buildActivity(MyCropActivity.class, intent).setup();
        MyCropActivity activity = controller.get();
        idle();

        // Template: the dialog's grid returns POSITION, the screen shows that mask
        activity.onChangeTemplateButton(null);
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TemplateSelectDialog.class.getName(), select.getComponent().getClassName());
        TemplateSelectDialog dialog = Robolectric.buildActivity(TemplateSelectDialog.class, select).setup().get();
        GridView grid = (GridView) dialog.findViewById(R.id.ft_face_template_grid);
        assertEquals(20, grid.getAdapter().getCount());
        grid.performItemClick(null, 4, 4);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent chosen = shadowOf(dialog).getResultIntent();
        assertEquals(4, chosen.getIntExtra("POSITION", -1));
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, chosen);
        Bitmap mask = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sh5);
        assertTrue(((android.graphics.drawable.BitmapDrawable) activity.maskImageView.getDrawable())
                .getBitmap().sameAs(mask));

        // Drag with one finger from where the loaded photo is drawn, turn with two
        ImageView photoView = activity.cropImageView;
        Bitmap loaded = ((android.graphics.drawable.BitmapDrawable) photoView.getDrawable()).getBitmap();
        float centreX = loaded.getWidth() * activity.scale / 2, centreY = loaded.getHeight() * activity.scale / 2;
        long down = SystemClock.uptimeMillis();
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, new float[][] { { 100, 100 } }));
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, new float[][] { { 130, 120 } }));
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, new float[][] { { 130, 120 } }));
        assertEquals(centreX + 30f, activity.translateX, 0.01f);
        assertEquals(centreY + 20f, activity.translateY, 0.01f);
        down = SystemClock.uptimeMillis();
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, new float[][] { { 100, 100 } }));
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][] { { 100, 100 }, { 200, 100 } }));
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, new float[][] { { 100, 100 }, { 100, 200 } }));
        assertEquals(90f, activity.rotation, 0.01f);

        // Put the photo back under the template and crop
        activity.rotation = 0;
        activity.scale = 1;
        activity.translateX = photoView.getWidth() / 2f;
        activity.translateY = photoView.getHeight() / 2f;
        photoView.dispatchTouchEvent(event(down, MotionEvent.ACTION_CANCEL, new float[][] { { 0, 0 } }));
        idle();
        PhotoToolsFixture.assertACropThatCannotBeWrittenSaysSo(album, () -> activity.onCropImageButton(photoView));
        album.mkdirs();
        for (String older : new String[] { "a.png", "m.png", "z.png" }) {
            new FileOutputStream(new File(album, older)).close(); // earlier crops: the viewer must open the new one
        }
        File[] before = album.listFiles();
        activity.onCropImageButton(photoView);
        AlertDialog result = awaitDialog();
        File[] files = album.listFiles();
        assertEquals(before.length + 1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(MyCropActivity.lastPath);
        // Empty borders trimmed: the picture is the template's oval, photo inside
        assertTrue(saved.getWidth() <= mask.getWidth() && saved.getHeight() <= mask.getHeight());
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)));

        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences score = activity.getSharedPreferences("Score", 0);
        assertEquals(11, score.getInt("new", 0));
        assertEquals(MyCropActivity.lastPath, score.getString("cpath", null));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FrGaleryListImageshow.class.getName(), viewer.getComponent().getClassName());
        String[] paths = viewer.getStringArrayExtra("patharr");
        assertEquals(files.length, paths.length);
        assertEquals(paths[viewer.getIntExtra("pos", -1)], viewer.getStringExtra("path"));
    }

    @Test
    public void myCropLoadsAPhotoPickedWithItsTypeAndKeepsTheWholeShape() throws Exception {
        MyCropActivity.lastPath = null;
        MyCropActivity activity = Robolectric.buildActivity(MyCropActivity.class).setup().get();
        idle();
        activity.onChangeImageButton(null);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(PICKED, "image/png"));
        Bitmap loaded = ((android.graphics.drawable.BitmapDrawable) activity.cropImageView.getDrawable()).getBitmap();
        assertEquals(400, loaded.getWidth());

        activity.onCropImageButton(activity.cropImageView);
        awaitDialog();
        // sha1.png draws columns 16..183 and rows 10..249: the crop keeps the last row and column too
        Bitmap saved = BitmapFactory.decodeFile(MyCropActivity.lastPath);
        assertEquals(168, saved.getWidth());
        assertEquals(240, saved.getHeight());
    }

    @Test
    public void cropActivityReturnsATransparentCropToItsCaller() throws Exception {
        CropActivity.filePath = null;
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        idle();
        activity.onChangeImageButton(null);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, pickResult());
        // A touch that moves nothing leaves the photo where loading placed it, under the template
        activity.layerOne.dispatchTouchEvent(event(SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, new float[][] { { 0, 0 } }));
        idle();

        PhotoToolsFixture.assertACropThatCannotBeWrittenSaysSo(album, () -> activity.onCropImageButton(activity.layerOne));
        activity.onCropImageButton(activity.layerOne);
        AlertDialog result = awaitDialog();
        // the result dialog comes once the crop is written
        File crop = new File(album, "transaparentcrop.png");
        assertEquals(crop.getAbsolutePath(), CropActivity.filePath);
        Bitmap saved = BitmapFactory.decodeFile(crop.getPath());
        assertNotNull(saved);
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(crop.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("cpath"));
        assertEquals(crop.getAbsolutePath(), activity.getSharedPreferences("Score", 0).getString("cpath", null));
        assertTrue(activity.isFinishing());
    }
}
