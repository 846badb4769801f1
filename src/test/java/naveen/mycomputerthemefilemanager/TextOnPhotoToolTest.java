package naveen.mycomputerthemefilemanager;

import static naveen.mycomputerthemefilemanager.PhotoToolsFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevio.vlcamera.custom.DraggableImageView;
import com.simplecropimage.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/* Tools 1 and 23: photo pick, crop copy, and the Text on Photo / Collage editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextOnPhotoToolTest {
    private File photo;

    @Before
    public void setUp() throws Exception {
        photo = setUpPhoto();
    }

    @Test
    public void pickCropAndOpenTheEditor() throws Exception {
        // The grid's launchTool(1): MainActivity with pips=college
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pips", "college");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.simplecrop_pick).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        Intent cropIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(CopyOfCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), cropIntent.getStringExtra("path"));
        assertEquals("college", cropIntent.getStringExtra("pips"));

        CopyOfCropActivity crop = Robolectric.buildActivity(CopyOfCropActivity.class, cropIntent).setup().get();
        idle();
        // Drag the photo 50 px right: its left edge (red) now starts at x=50 of the frame
        stroke(crop.overlayView, 100, 100, 150, 100);
        idle();
        assertACropThatCannotBeWrittenSaysSo(album(), () -> crop.onCropImageButton(crop.findViewById(R.id.crop_do)));
        crop.onCropImageButton(crop.findViewById(R.id.crop_do));
        AlertDialog result = awaitDialog();
        Bitmap saved = BitmapFactory.decodeFile(CopyOfCropActivity.filePath);
        assertEquals(crop.drawingView.getWidth(), saved.getWidth());
        assertEquals(Color.WHITE, saved.getPixel(20, 20));
        assertEquals(Color.RED, saved.getPixel(60, 20));
        assertTrue(CopyOfCropActivity.filePath.startsWith(album().getAbsolutePath()));

        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(CopyOfCropActivity.filePath, crop.getSharedPreferences("Score", 0).getString("path", null));
        Intent editor = shadowOf(crop).getNextStartedActivity();
        assertEquals(TCRGestureImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("photo", editor.getStringExtra("paramName"));
    }

    @Test
    public void editorAddsEffectsStickersTextAndSavesSharesAndSets() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", 0).edit()
                .putString("path", photo.getAbsolutePath()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCRGestureImageActivity.class)
                .putExtra("paramName", "photo");
        TCRGestureImageActivity tcr = Robolectric.buildActivity(TCRGestureImageActivity.class, intent).setup().get();
        idle();
        ImageView background = (ImageView) tcr.findViewById(R.id.iv_gesture);
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(5, 5));

        // Effect: invert turns red into cyan
        tcr.buttonClicked(tcr.findViewById(R.id.effect_invert));
        shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(Color.CYAN, shown.getPixel(5, 5));
        tcr.buttonClicked(tcr.findViewById(R.id.effect_grayscale));
        shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        int gray = Color.red(shown.getPixel(5, 5));
        assertEquals(Color.rgb(gray, gray, gray), shown.getPixel(5, 5));

        // Sticker: the editor view must have drawn once to know the image bounds
        DraggableImageView stickers = tcr.getEditImageView();
        render(stickers);
        tcr.st1(null);
        render(stickers);
        Bitmap withSticker = render(tcr.gestureFrame);
        int stickerPixel = withSticker.getPixel(40, 40);
        assertTrue(Color.red(stickerPixel) > 200 && Color.green(stickerPixel) < 80);

        // Text: dialog, type, OK adds the text as a second item
        tcr.facebookButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Hello");
        idle();
        assertEquals("Hello", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        dialog.findViewById(R.id.txt5).performClick();
        assertNotNull(TCRGestureImageActivity.fontTypeface);
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertEquals(false, dialog.isShowing());
        render(stickers);
        assertTrue(!withSticker.sameAs(render(tcr.gestureFrame)));

        // A cropped photo: CropActivity for a result, then its picture (Score cpath) is added as an item
        Bitmap withText = render(tcr.gestureFrame);
        tcr.addphotos(null);
        ShadowActivity.IntentForResult crop = shadowOf(tcr).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        File cropped = new File(photo.getParentFile(), "cropped.png");
        Bitmap blue = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(cropped);
        blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        tcr.getSharedPreferences("Score", 0).edit().putString("cpath", cropped.getAbsolutePath()).commit();
        shadowOf(tcr).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        shadowOf(tcr).clearNextStartedActivities();
        render(stickers);
        assertTrue(!withText.sameAs(render(tcr.gestureFrame)));

        // Save: the composition goes to the app folder as a jpg
        tcr.findViewById(R.id.button1).performClick();
        File saved = new File(album(), tcr.outputFileName);
        assertTrue(saved.exists());
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));

        tcr.shares(null);
        Intent chooser = shadowOf(tcr).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertNotNull(tcr.getContentResolver().openInputStream(stream));
        assertEquals(null, shadowOf(tcr).getNextStartedActivity());

        tcr.set(null);
        assertEquals(saved.getAbsolutePath(),
                tcr.getSharedPreferences("cube2settings", 0).getString("pathsownkiss", null));
        Intent wall = shadowOf(tcr).getNextStartedActivityForResult().intent;
        ComponentName component = wall.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(KissWallpaper.class.getName(), component.getClassName());
    }

    @Test
    public void editorWhosePhotoIsGoneTakesOneFromTheCamera() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", 0).edit()
                .putString("path", new File(photo.getParentFile(), "deleted.png").getAbsolutePath()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCRGestureImageActivity.class)
                .putExtra("paramName", "photo");
        TCRGestureImageActivity tcr = Robolectric.buildActivity(TCRGestureImageActivity.class, intent).setup().get();
        idle();
        tcr.buttonClicked(tcr.findViewById(R.id.effect_invert));
        assertEquals("Load an image first", ShadowToast.getTextOfLatestToast());

        // The camera gives back its picture as the extra data, without a Uri
        tcr.cam(null);
        Intent camera = shadowOf(tcr).getNextStartedActivityForResult().intent;
        Bitmap taken = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.WHITE);
        shadowOf(tcr).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", taken));
        ImageView background = (ImageView) tcr.findViewById(R.id.iv_gesture);
        assertEquals(Color.WHITE, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(5, 5));

        tcr.buttonClicked(tcr.findViewById(R.id.effect_sheding_green));
        assertEquals(Color.GREEN, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(5, 5));
    }
}
