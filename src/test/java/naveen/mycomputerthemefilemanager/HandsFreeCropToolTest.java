package naveen.mycomputerthemefilemanager;

import static naveen.mycomputerthemefilemanager.PhotoToolsFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/* Tool 2: splash, then the hands-free editor: place, paint, finger-blur, save, open the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandsFreeCropToolTest {

    @Before
    public void setUp() throws Exception {
        setUpPhoto();
    }

    @Test
    public void splashOpensTheEditorAndTheAlbum() {
        HandsFreeSplashActivity splash = Robolectric.buildActivity(HandsFreeSplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HandsFreeSplashActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.firstView.getVisibility());
        splash.firstView.performClick();
        assertEquals(ActivityTest.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.secondView.performClick();
        assertEquals(FrLoadTree.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void placePaintBlurSaveAndOpenTheGallery() throws Exception {
        ActivityTest activity = Robolectric.buildActivity(ActivityTest.class).setup().get();
        idle();
        activity.findViewById(R.id.hf_photo_btn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        idle();
        // Place: a drag moves the photo; its left (red) half now starts at x=30
        float startX = activity.translateX;
        stroke(activity.container, 100, 100, 130, 100);
        assertEquals(startX + 30, activity.translateX, 0.01f);
        Bitmap shown = render(activity.container);
        assertEquals(Color.WHITE, shown.getPixel(10, 50));
        assertEquals(Color.RED, shown.getPixel(60, 50));

        // Paint: a wide stroke across the white strip leaves a coloured line
        activity.findViewById(R.id.hf_paint_btn).performClick();
        ((SeekBar) activity.findViewById(R.id.hf_width)).setProgress(20);
        assertEquals(20f, activity.paintView.strokePaint.getStrokeWidth(), 0.01f);
        stroke(activity.container, 15, 300, 15, 360);
        int painted = render(activity.container).getPixel(15, 330);
        assertNotEquals(Color.WHITE, painted);

        // Blur: the finger rubs the sharp layer away over the blurred copy, near the red/blue edge
        activity.findViewById(R.id.hf_blur_btn).performClick();
        for (int i = 0; i < 100 && ActivityTest.backupBitmap == ActivityTest.sourceBitmap; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotEquals(ActivityTest.sourceBitmap, ActivityTest.backupBitmap);
        int edge = 230;
        assertEquals(Color.RED, render(activity.container).getPixel(edge - 4, 100));
        stroke(activity.container, edge - 4, 90, edge - 4, 110);
        int rubbed = render(activity.container).getPixel(edge - 4, 100);
        assertTrue(Color.red(rubbed) > 0 && Color.blue(rubbed) > 0);

        // Save and open the album at the new picture, not at the crop screen's file that sorts after it
        album().mkdirs();
        new File(album(), "transaparentcrop.png").createNewFile();
        activity.findViewById(R.id.hf_save_btn).performClick();
        AlertDialog dialog = awaitDialog();
        File saved = new File(ActivityTest.savedPath);
        assertTrue(saved.getParentFile().equals(album()));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(Color.RED, picture.getPixel(60, 50));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ActivityTest.savedPath, activity.getSharedPreferences("Score", 0).getString("cpath", null));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FrGaleryListImageshow.class.getName(), viewer.getComponent().getClassName());
        String[] paths = viewer.getStringArrayExtra("patharr");
        assertEquals(ActivityTest.savedPath, paths[viewer.getIntExtra("pos", -1)]);
    }

    @Test
    public void outlineCropKeepsInsideOrOutside() throws Exception {
        ActivityTest activity = Robolectric.buildActivity(ActivityTest.class).setup().get();
        idle();
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(PICKED));
        activity.findViewById(R.id.hf_crop_btn).performClick();
        idle();
        View outline = activity.container.getChildAt(activity.container.getChildCount() - 1);
        assertTrue(outline instanceof HandsFreeSomeView);
        float[][] square = { { 50, 50 }, { 150, 50 }, { 150, 150 }, { 50, 150 } };
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < square.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == square.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            outline.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i, action, square[i][0], square[i][1], 0));
        }
        idle();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent inside = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandsFreeCropActivity.class.getName(), inside.getComponent().getClassName());
        assertTrue(inside.getBooleanExtra("crop", false));
        Robolectric.buildActivity(HandsFreeCropActivity.class, inside).setup();
        Bitmap kept = BitmapFactory.decodeFile(HandsFreeCropActivity.resultPath);
        assertEquals(Color.RED, kept.getPixel(100, 100));
        assertEquals(0, Color.alpha(kept.getPixel(10, 10)));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(false, outside.getBooleanExtra("crop", true));
        Robolectric.buildActivity(HandsFreeCropActivity.class, outside).setup();
        kept = BitmapFactory.decodeFile(HandsFreeCropActivity.resultPath);
        assertEquals(0, Color.alpha(kept.getPixel(100, 100)));
        assertEquals(Color.RED, kept.getPixel(10, 10));
    }
}
