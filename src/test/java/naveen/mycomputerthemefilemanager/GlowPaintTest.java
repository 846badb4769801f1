package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/* Tool 18, Glow Painting: start menu, painter, saved-paintings grid and viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlowPaintTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void stroke(View v, float y) {
        touch(v, MotionEvent.ACTION_DOWN, 20, y);
        for (int x = 30; x <= 200; x += 10) {
            touch(v, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(v, MotionEvent.ACTION_UP, 200, y);
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startMenuOpensPainterGridStoreAndAsksBeforeExit() {
        GlStartActivity start = Robolectric.buildActivity(GlStartActivity.class).setup().get();

        start.findViewById(R.id.glow).performClick();
        assertEquals(GlGlowActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.load).performClick();
        assertEquals(GlLoadImage.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.livetracker).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.trackerapp", store.getDataString());

        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, start.exitDialogState);
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, start.exitDialogState);
        assertTrue(!start.isFinishing());
        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void painterDrawsErasesPicksColourAndStyleClearsAndSaves() {
        GlGlowActivity.brushMode = 3;
        GlGlowActivity.randomColors = true;
        GlGlowActivity glow = Robolectric.buildActivity(GlGlowActivity.class).setup().get();
        GlSaiView view = glow.drawView;
        assertNotNull(view.strokeBitmap);

        // a stroke leaves glowing pixels; the eraser (toggle) clears them again
        stroke(view, 100);
        assertTrue(Color.alpha(view.strokeBitmap.getPixel(100, 100)) > 0);
        ((android.widget.ToggleButton) glow.findViewById(R.id.erase)).setChecked(true);
        stroke(view, 100);
        assertTrue(Color.alpha(view.strokeBitmap.getPixel(100, 100)) < 16);
        ((android.widget.ToggleButton) glow.findViewById(R.id.erase)).setChecked(false);

        // Color > "Select Color": the picker's ring then its centre sets the brush colour
        glow.findViewById(R.id.color).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        View palette = find(picker.getWindow().getDecorView(), ColorPaletteView.class);
        touch(palette, MotionEvent.ACTION_DOWN, 160, 290);
        touch(palette, MotionEvent.ACTION_DOWN, 160, 160);
        touch(palette, MotionEvent.ACTION_UP, 160, 160);
        assertEquals(Color.BLUE, GlGlowActivity.penColor);
        assertTrue(!GlGlowActivity.randomColors);
        assertTrue(!picker.isShowing());

        // Brush: a style button sets the style and closes the dialog
        glow.findViewById(R.id.brush).performClick();
        AlertDialog brushes = ShadowAlertDialog.getLatestAlertDialog();
        brushes.findViewById(R.id.fourth).performClick();
        assertEquals(4, GlGlowActivity.brushMode);
        assertTrue(!brushes.isShowing());

        // Clear, confirmed, empties the painting
        stroke(view, 200);
        assertTrue(Color.alpha(view.strokeBitmap.getPixel(100, 200)) > 0);
        glow.findViewById(R.id.refresh).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, Color.alpha(view.strokeBitmap.getPixel(100, 200)));

        // Save, confirmed, writes the picture into GlowPaintView (folder made on the way) and closes
        File folder = new File(Environment.getExternalStorageDirectory(), "MyComputer Acme/GlowPaintView");
        assertTrue(!folder.exists());
        stroke(view, 150);
        glow.findViewById(R.id.done1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("AcmeSoft") && saved[0].length() > 0);
        assertTrue(glow.isFinishing());
    }

    @Test
    public void colourNearTheRingsSeamIsOpaqueAndAGalleryPickWithoutPathKeepsThePainter() {
        GlGlowActivity glow = Robolectric.buildActivity(GlGlowActivity.class).setup().get();
        glow.findViewById(R.id.color).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        View palette = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ColorPaletteView.class);
        touch(palette, MotionEvent.ACTION_DOWN, 280, 110);
        touch(palette, MotionEvent.ACTION_DOWN, 160, 160);
        touch(palette, MotionEvent.ACTION_UP, 160, 160);
        assertEquals(255, Color.alpha(GlGlowActivity.penColor));

        glow.findViewById(R.id.bg).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(glow).getNextStartedActivityForResult().intent;
        shadowOf(glow).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://photos.example/media/1")));
        assertTrue(!glow.isFinishing());
    }

    @Test
    public void gridOpensViewerThatStepsThroughTheFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "MyComputer Acme/GlowPaintView");
        folder.mkdirs();
        for (String name : new String[] { "a.png", "b.png" }) {
            FileOutputStream out = new FileOutputStream(new File(folder, name));
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }

        GlLoadImage grid = Robolectric.buildActivity(GlLoadImage.class).setup().get();
        GridView gridView = (GridView) grid.findViewById(R.id.gridview);
        assertEquals(2, gridView.getAdapter().getCount());
        gridView.performItemClick(null, 1, 1);
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(GlViewImage.class.getName(), open.getComponent().getClassName());

        GlViewImage viewer = Robolectric.buildActivity(GlViewImage.class, open).setup().get();
        TextView name = (TextView) viewer.findViewById(R.id.text);
        assertEquals(grid.imageNames[1], name.getText().toString());
        assertNotNull(viewer.imageView.getDrawable());
        viewer.findViewById(R.id.next).performClick();
        assertEquals(grid.imageNames[0], name.getText().toString());
        viewer.findViewById(R.id.prev).performClick();
        viewer.findViewById(R.id.prev).performClick();
        assertEquals(grid.imageNames[0], name.getText().toString());
    }

    @Test
    public void theGridFillsOnceTheStoragePermissionIsGranted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "MyComputer Acme/GlowPaintView");
        folder.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, "a.png"));
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        assertEquals(1, ((GridView) PhotoToolsFixture.grantedAfterTheRequest(GlLoadImage.class).findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
