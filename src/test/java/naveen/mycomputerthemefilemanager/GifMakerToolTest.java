package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/* Tool 16, GIF maker: main screen, frames (add through the crop screen, open, delete), the GIF, its list, the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifMakerToolTest {

    private File gifDir;
    private File frames;

    @Before
    public void setUp() {
        AppBackupFixture.resetFileProvider();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        gifDir = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/GifScaner");
        frames = new File(gifDir, "Images");
    }

    private static void writePicture(File file, int width, int height, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenOpensTheFramesAndTheGifList() {
        // The grid's launchTool(16): an Intent to the class, no extras
        GfMainActivity main = Robolectric.buildActivity(GfMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GfMainActivity.class)).setup().get();
        main.findViewById(R.id.gallery).performClick();
        assertEquals(GfAndroidCustomGalleryActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.take_picture).performClick();
        assertEquals(GfPdfListActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void framesOpenDeleteAndBecomeAnAnimatedGif() throws Exception {
        writePicture(new File(frames, "a.png"), 100, 60, Color.RED);
        writePicture(new File(frames, "b.png"), 50, 50, Color.BLUE);
        writePicture(new File(frames, "c.png"), 80, 80, Color.GREEN);
        GfAndroidCustomGalleryActivity gallery = Robolectric.buildActivity(GfAndroidCustomGalleryActivity.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.PhoneImageGrid);
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        Intent view = next(gallery);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.example.mycomputerthemefilemanager.provider", view.getData().getAuthority());

        int green = -1;
        String[] names = frames.list();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals("c.png")) {
                green = i;
            }
        }
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, green, green);
        assertEquals(2, frames.list().length);
        assertEquals(2, ((GridView) gallery.findViewById(R.id.PhoneImageGrid)).getAdapter().getCount());

        // Create: a name, then one frame per picture, all at the first frame's size
        String first = frames.listFiles()[0].getName();
        gallery.findViewById(R.id.create).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.edit)).setText("Flags");
        prompt.findViewById(R.id.btn_yes).performClick();
        File gif = new File(gifDir, "Flags.gif");
        assertTrue(gif.exists());
        ImageInputStream in = ImageIO.createImageInputStream(gif);
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(in);
        assertEquals(2, reader.getNumImages(true));
        BufferedImage frame0 = reader.read(0);
        BufferedImage frame1 = reader.read(1);
        in.close();
        boolean redFirst = first.equals("a.png");
        assertEquals(redFirst ? 70 : 35, frame0.getWidth());
        assertEquals(frame0.getWidth(), frame1.getWidth());
        assertEquals(frame0.getHeight(), frame1.getHeight());
        int[] expected = redFirst ? new int[] { 0xFF0000, 0x0000FF } : new int[] { 0x0000FF, 0xFF0000 };
        assertColour(expected[0], frame0.getRGB(frame0.getWidth() / 2, frame0.getHeight() / 2));
        assertColour(expected[1], frame1.getRGB(frame1.getWidth() / 2, frame1.getHeight() / 2));
        assertEquals(0, frames.list().length);
        assertTrue(gallery.isFinishing());

        // Add: the crop screen makes the next frame
        GfAndroidCustomGalleryActivity again = Robolectric.buildActivity(GfAndroidCustomGalleryActivity.class).setup().get();
        again.findViewById(R.id.add).performClick();
        assertEquals(GfMyCropActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void aFileThatIsNoPictureAmongTheFramesIsLeftOut() throws Exception {
        writePicture(new File(frames, "a.png"), 100, 60, Color.RED);
        writePicture(new File(frames, "b.png"), 100, 60, Color.BLUE);
        writePicture(new File(frames, "c.png"), 100, 60, Color.GREEN);
        new FileOutputStream(new File(frames, "notes.txt")).close();
        GfAndroidCustomGalleryActivity gallery = Robolectric.buildActivity(GfAndroidCustomGalleryActivity.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.PhoneImageGrid);
        assertEquals(3, grid.getAdapter().getCount());

        // a long press deletes the frame that the grid shows there
        int shown = 0;
        for (File file : frames.listFiles()) {
            if (file.getName().equals("c.png")) {
                break;
            }
            if (file.getName().endsWith(".png")) {
                shown++;
            }
        }
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, shown, shown);
        assertFalse(new File(frames, "c.png").exists());
        assertTrue(new File(frames, "notes.txt").exists());

        gallery.findViewById(R.id.create).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.edit)).setText("Mixed");
        prompt.findViewById(R.id.btn_yes).performClick();
        File gif = new File(gifDir, "Mixed.gif");
        assertTrue(gif.exists());
        ImageInputStream in = ImageIO.createImageInputStream(gif);
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(in);
        assertEquals(2, reader.getNumImages(true));
        in.close();
    }

    @Test
    public void theGifListFillsOnceTheStoragePermissionIsGranted() throws Exception {
        gifDir.mkdirs();
        writePicture(new File(gifDir, "Made.gif"), 10, 10, Color.RED);
        String[] storage = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        GfPdfListActivity list = Robolectric.buildActivity(GfPdfListActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        list.onRequestPermissionsResult(100, storage,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        GridView grid = (GridView) list.findViewById(R.id.pdflistgrid);
        assertEquals(1, grid.getAdapter().getCount());
    }

    private static void assertColour(int rgb, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Integer.toHexString(actual), (rgb >> shift) & 0xff, (actual >> shift) & 0xff, 8);
        }
    }

    private static MotionEvent cancel() {
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties() };
        props[0].toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords() };
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 1,
                props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void cropScreenAddsAFrameAndGoesBackToTheFrames() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        writePicture(photo, 300, 300, Color.YELLOW);
        CropToolTest.GalleryProvider.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(CropToolTest.GalleryProvider.class, "gif.test.gallery");
        GfMyCropActivity crop = Robolectric.buildActivity(GfMyCropActivity.class).setup().get();
        idle();
        crop.onChangeImageButton(null);
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gif.test.gallery/1")));
        crop.scaleFactor = 1;
        crop.translateX = crop.baseView.getWidth() / 2f;
        crop.translateY = crop.baseView.getHeight() / 2f;
        crop.baseView.dispatchTouchEvent(cancel());
        idle();
        PhotoToolsFixture.assertACropThatCannotBeWrittenSaysSo(frames, () -> crop.onCropImageButton(crop.baseView));
        crop.onCropImageButton(crop.baseView);
        AlertDialog result = PhotoToolsFixture.awaitDialog();
        File[] saved = frames.listFiles();
        assertEquals(1, saved.length);
        assertEquals(GfMyCropActivity.resultPath, saved[0].getAbsolutePath());
        Bitmap frame = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(Color.YELLOW, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        shadowOf(crop).clearNextStartedActivities();
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(GfAndroidCustomGalleryActivity.class.getName(), next(crop).getComponent().getClassName());
    }

    @Test
    public void gifListOpensAGifAndTheEditorSavesAFrame() throws Exception {
        gifDir.mkdirs();
        writePicture(new File(gifDir, "Made.gif"), 10, 10, Color.RED);
        GfPdfListActivity list = Robolectric.buildActivity(GfPdfListActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.pdflistgrid);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent open = next(list);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/gif", open.getType());
        assertTrue(open.getData().getPath().endsWith("Made.gif"));

        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(100, 100, 100));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        GfImageEditActivity editor = Robolectric.buildActivity(GfImageEditActivity.class,
                new Intent().putExtra("image", png.toByteArray())).setup().get();
        SeekBar bar = (SeekBar) editor.findViewById(R.id.seekBar1);
        bar.setProgress(30);
        SeekBar.OnSeekBarChangeListener listener = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        listener.onStopTrackingTouch(bar);
        assertEquals(130, Color.red(editor.originalBitmap.getPixel(0, 0)));
        editor.findViewById(R.id.save).performClick();
        File[] saved = frames.listFiles();
        assertEquals(1, saved.length);
        assertEquals(130, Color.red(BitmapFactory.decodeFile(saved[0].getPath()).getPixel(0, 0)));
        assertEquals(GfAndroidCustomGalleryActivity.class.getName(), next(editor).getComponent().getClassName());
    }
}
