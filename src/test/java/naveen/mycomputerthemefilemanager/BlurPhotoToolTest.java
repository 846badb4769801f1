package naveen.mycomputerthemefilemanager;

import static naveen.mycomputerthemefilemanager.PhotoToolsFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.simplecropimage.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/* Tool 17: splash, crop with pips=blur, the blur editor, the saved-photos grid and viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurPhotoToolTest {
    private File photo;

    @Before
    public void setUp() throws Exception {
        photo = setUpPhoto();
    }

    @Test
    public void splashOpensThePickerWithBlurAndTheSavedPhotos() throws Exception {
        BlrSplashActivity splash = Robolectric.buildActivity(BlrSplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlrSplashActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        splash.startButton.performClick();
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("blur", start.getStringExtra("pips"));
        splash.galleryButton.performClick();
        assertEquals(BlrLoadImage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The crop copy hands a blur crop to the blur editor
        Intent cropIntent = new Intent(splash, CopyOfCropActivity.class).putExtra("path", photo.getAbsolutePath())
                .putExtra("pips", "blur");
        CopyOfCropActivity crop = Robolectric.buildActivity(CopyOfCropActivity.class, cropIntent).setup().get();
        idle();
        crop.onCropImageButton(crop.drawingView);
        AlertDialog result = awaitDialog();
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent blur = shadowOf(crop).getNextStartedActivity();
        assertEquals(BlrBlurACtivity.class.getName(), blur.getComponent().getClassName());
        assertEquals(CopyOfCropActivity.filePath, blur.getStringExtra("path"));
    }

    @Test
    public void rubbingBlursAndTheLevelResetSaveAndShareWork() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlrBlurACtivity.class)
                .putExtra("path", photo.getAbsolutePath());
        BlrBlurACtivity activity = Robolectric.buildActivity(BlrBlurACtivity.class, intent).setup().get();
        idle();
        View view = activity.blurView;
        int w = activity.bitmapWidth;
        int mid = w / 2;
        // Along the red/blue edge the sharp photo has pure colours, the blurred copy mixes them
        Bitmap shown = render(view);
        assertEquals(Color.RED, shown.getPixel(mid - 3, 40));
        stroke(view, mid - 3, 40, mid - 3, 40);
        shown = render(view);
        int rubbed = shown.getPixel(mid - 3, 40);
        assertTrue(Color.blue(rubbed) > 0 && Color.red(rubbed) > 0);
        assertEquals(Color.RED, shown.getPixel(mid - 3, 40 + BlrBlurACtivity.brushSize + 20));

        // Brush size dialog
        activity.brushButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbarbrush)).setProgress(50);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(50, BlrBlurACtivity.brushSize);

        // Blur level dialog: the lowest levels still blur, weaker, so mix less across the edge
        Bitmap strong = activity.blurredBitmap;
        activity.blurButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbarblur)).setProgress(1);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, BlrBlurACtivity.blurRadius);
        assertTrue(Color.blue(activity.blurredBitmap.getPixel(mid - 6, 40)) < Color.blue(strong.getPixel(mid - 6, 40)));

        // Reset brings back the sharp photo
        activity.undoButton.performClick();
        render(view);
        assertEquals(Color.RED, render(view).getPixel(mid - 3, 40));

        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertNotNull(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream)));

        activity.saveButton.performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/Photo Blur");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("blur"));
        assertEquals(BlrLoadImage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The grid lists it and opens the viewer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BlrLoadImage grid = Robolectric.buildActivity(BlrLoadImage.class).setup().get();
        GridView gridView = grid.gridView;
        assertEquals(1, gridView.getAdapter().getCount());
        gridView.performItemClick(null, 0, 0);
        Intent viewIntent = shadowOf(grid).getNextStartedActivity();
        assertEquals(BlrViewImage.class.getName(), viewIntent.getComponent().getClassName());
        BlrViewImage viewer = Robolectric.buildActivity(BlrViewImage.class, viewIntent).setup().get();
        assertEquals(saved[0].getName(), ((TextView) viewer.findViewById(R.id.text)).getText().toString());
        assertNotNull(viewer.imageView.getDrawable());
    }

    @Test
    public void theGridFillsOnceTheStoragePermissionIsGranted() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "MyComputer ForU/Photo Blur");
        folder.mkdirs();
        Files.copy(photo.toPath(), new File(folder, "blur1.png").toPath());
        assertEquals(1, grantedAfterTheRequest(BlrLoadImage.class).gridView.getAdapter().getCount());
    }
}
