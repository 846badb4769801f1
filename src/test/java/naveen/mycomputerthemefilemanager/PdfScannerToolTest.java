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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/* Tool 9, PDF scanner: main screen, pages gallery (add, delete, crop), PDF creation, PDF list, editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfScannerToolTest {

    private File images;
    private File pdfs;
    private File photo;

    @Before
    public void setUp() throws Exception {
        AppBackupFixture.resetFileProvider();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(CropToolTest.GalleryProvider.class, "pdf.test.gallery");
        File root = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/MyPDFScanner");
        images = new File(root, "Images");
        pdfs = new File(root, "Pdf");
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        writePicture(photo, 300, 400, Color.BLUE);
        CropToolTest.GalleryProvider.path = photo.getAbsolutePath();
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

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the PDF task (worker thread, then the main looper) until it has opened its result. */
    private static Intent awaitViewer(Activity activity) throws InterruptedException {
        shadowOf(activity).clearNextStartedActivities();
        for (int i = 0; i < 400; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no PDF opened");
    }

    private static String pdfText(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= reader.getNumberOfPages(); i++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(i));
        }
        reader.close();
        return text.toString();
    }

    private static int pageCount(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        int pages = reader.getNumberOfPages();
        reader.close();
        return pages;
    }

    @Test
    public void mainScreenMakesTheFoldersAndOpensEachPart() throws Exception {
        // The grid's launchTool(9): an Intent to the class, no extras
        PFMainActivity main = Robolectric.buildActivity(PFMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PFMainActivity.class)).setup().get();
        assertTrue(images.isDirectory());
        assertTrue(pdfs.isDirectory());
        main.findViewById(R.id.gallery).performClick();
        assertEquals(PFAndroidCustomGalleryActivity.class.getName(), started(main));
        main.findViewById(R.id.take_picture).performClick();
        assertEquals(PFPdfListActivity.class.getName(), started(main));
        main.findViewById(R.id.help).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(PFAbout.class.getName(), about.getComponent().getClassName());
        assertEquals(2, about.getIntExtra("value", 0));

        PFAbout page = Robolectric.buildActivity(PFAbout.class, about).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/Bluetooth.html", shadowOf(web).getLastLoadedUrl());
        InputStream html = page.getAssets().open("Bluetooth.html");
        assertTrue(html.available() > 0);
        html.close();
    }

    @Test
    public void galleryAddsAndDeletesPagesPreviewsAndCreatesAPdf() throws Exception {
        pdfs.mkdirs(); // made by the main screen
        writePicture(new File(images, "first.png"), 200, 100, Color.RED);
        PFAndroidCustomGalleryActivity gallery = Robolectric.buildActivity(PFAndroidCustomGalleryActivity.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.PhoneImageGrid);
        assertEquals(1, grid.getAdapter().getCount());

        // Add: the picker, then "No" in the crop question adds the picture as it is
        gallery.findViewById(R.id.add).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pdf.test.gallery/images/1")));
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof ImagePreviewDialog);
        question.findViewById(R.id.btn_no).performClick();
        assertEquals(2, images.list().length);
        grid = (GridView) gallery.findViewById(R.id.PhoneImageGrid);
        assertEquals(2, grid.getAdapter().getCount());

        // A third page, then a long press deletes one
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pdf.test.gallery/images/1")));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(3, images.list().length);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(delete instanceof DeleteConfirmDialog);
        delete.findViewById(R.id.btn_yes).performClick();
        assertEquals(2, images.list().length);
        assertEquals(2, ((GridView) gallery.findViewById(R.id.PhoneImageGrid)).getAdapter().getCount());

        // a tap shows the page in a viewer
        ((GridView) gallery.findViewById(R.id.PhoneImageGrid)).performItemClick(null, 0, 0);
        Intent page = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("com.example.mycomputerthemefilemanager.provider", page.getData().getAuthority());
        assertTrue((page.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Preview: Preview.pdf, the pages stay
        gallery.findViewById(R.id.preview).performClick();
        Intent viewer = awaitViewer(gallery);
        File preview = new File(pdfs, "Preview.pdf");
        assertTrue(preview.exists());
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("com.example.mycomputerthemefilemanager.provider", viewer.getData().getAuthority());
        assertEquals(2, images.list().length);
        assertFalse(gallery.isFinishing());

        // Create: a name, then <name>.pdf with one page per picture and the stamp on each
        gallery.findViewById(R.id.create).performClick();
        NameEntryDialog name = (NameEntryDialog) ShadowDialog.getLatestDialog();
        name.findViewById(R.id.btn_yes).performClick();
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.edit)).setText("Letters");
        name.findViewById(R.id.btn_yes).performClick();
        viewer = awaitViewer(gallery);
        File made = new File(pdfs, "Letters.pdf");
        assertTrue(made.exists());
        assertTrue(viewer.getData().getPath().endsWith("Letters.pdf"));
        assertEquals(2, pageCount(made));
        String text = pdfText(made);
        assertEquals(2, text.split("Acme Studio", -1).length - 1);
        assertEquals(0, images.list().length);
        assertFalse(preview.exists());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void aFileThatIsNoPictureAmongThePagesIsLeftOutOfThePdf() throws Exception {
        pdfs.mkdirs();
        writePicture(new File(images, "first.png"), 200, 100, Color.RED);
        writePicture(new File(images, "second.png"), 200, 100, Color.BLUE);
        new FileOutputStream(new File(images, "notes.txt")).close();
        PFAndroidCustomGalleryActivity gallery = Robolectric.buildActivity(PFAndroidCustomGalleryActivity.class).setup().get();
        assertEquals(2, ((GridView) gallery.findViewById(R.id.PhoneImageGrid)).getAdapter().getCount());

        gallery.findViewById(R.id.create).performClick();
        NameEntryDialog name = (NameEntryDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edit)).setText("Mixed");
        name.findViewById(R.id.btn_yes).performClick();
        awaitViewer(gallery);
        File made = new File(pdfs, "Mixed.pdf");
        assertTrue(made.exists());
        assertEquals(2, pageCount(made));
    }

    private static MotionEvent cancel() {
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties() };
        props[0].toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords() };
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 1,
                props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void cropScreenSavesAShapedPageAndGoesBackToTheGallery() throws Exception {
        PFAndroidCustomGalleryActivity gallery = Robolectric.buildActivity(PFAndroidCustomGalleryActivity.class).setup().get();
        gallery.findViewById(R.id.add).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pdf.test.gallery/images/1")));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent cropIntent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PFMyCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), cropIntent.getStringExtra("path"));
        assertTrue(gallery.isFinishing());

        PFMyCropActivity crop = Robolectric.buildActivity(PFMyCropActivity.class, cropIntent).setup().get();
        idle();
        crop.scaleFactor = 1;
        crop.translateX = crop.firstView.getWidth() / 2f;
        crop.translateY = crop.firstView.getHeight() / 2f;
        crop.firstView.dispatchTouchEvent(cancel());
        idle();
        PhotoToolsFixture.assertACropThatCannotBeWrittenSaysSo(images, () -> crop.onCropImageButton(crop.firstView));
        crop.onCropImageButton(crop.firstView);
        AlertDialog result = PhotoToolsFixture.awaitDialog();
        File[] pages = images.listFiles();
        assertEquals(1, pages.length);
        assertEquals(PFMyCropActivity.savedImagePath, pages[0].getAbsolutePath());
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(pages[0].getPath());
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        shadowOf(crop).clearNextStartedActivities();
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(PFAndroidCustomGalleryActivity.class.getName(), started(crop));
        assertEquals(PFMyCropActivity.savedImagePath, crop.getSharedPreferences("Score", 0).getString("cpath", null));
    }

    @Test
    public void pdfListOpensOrSharesAPdfAndTheEditorSavesAPage() throws Exception {
        pdfs.mkdirs();
        new FileOutputStream(new File(pdfs, "Old.pdf")).close();
        PFPdfListActivity list = Robolectric.buildActivity(PFPdfListActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.pdflistgrid);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Dialog actions = ShadowDialog.getLatestDialog();
        actions.findViewById(R.id.btn_yes).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("Old.pdf"));
        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(android.support.v4.content.FileProvider.getUriForFile(list, "com.example.mycomputerthemefilemanager.provider", new File(pdfs, "Old.pdf")),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The editor (started with a cropped picture): brighter, turned, saved as a page
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(100, 100, 100));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        PFImageEditActivity editor = Robolectric.buildActivity(PFImageEditActivity.class,
                new Intent().putExtra("image", png.toByteArray())).setup().get();
        SeekBar bar = (SeekBar) editor.findViewById(R.id.seekBar1);
        bar.setProgress(50);
        ((SeekBar.OnSeekBarChangeListener) org.robolectric.util.ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener")).onStopTrackingTouch(bar);
        assertEquals(150, Color.red(editor.originalBitmap.getPixel(0, 0)));
        editor.findViewById(R.id.right).performClick();
        assertEquals(20, editor.originalBitmap.getWidth());
        editor.findViewById(R.id.save).performClick();
        assertEquals(1, images.list().length);
        assertEquals(PFAndroidCustomGalleryActivity.class.getName(), started(editor));
    }
}
