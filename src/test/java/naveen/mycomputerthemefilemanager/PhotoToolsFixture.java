package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/* Shared set-up of the Text on Photo, Blur Photo and Hands Free tests: a picked photo, touches, waits;
   of the crop screens' failed write; and of the photo grids that ask for storage first. */
final class PhotoToolsFixture {
    static final Uri PICKED = Uri.parse("content://crop.test.gallery/images/1");

    /** Mounts storage, registers the gallery provider and writes a 400x400 photo, left half red, right half blue. */
    static File setUpPhoto() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(CropToolTest.GalleryProvider.class, "crop.test.gallery");
        AppBackupFixture.resetFileProvider();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int y = 0; y < 400; y++) {
            for (int x = 200; x < 400; x++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        FileOutputStream out = new FileOutputStream(photo);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        CropToolTest.GalleryProvider.path = photo.getAbsolutePath();
        return photo;
    }

    /** Starts the screen without the storage permissions, then grants them as the user does in the request. */
    static <T extends Activity> T grantedAfterTheRequest(Class<T> type) {
        String[] storage = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        controller.get().onRequestPermissionsResult(100, storage,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static File album() {
        return new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a save thread's result dialog. */
    static AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                return dialog;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no result dialog");
    }

    /** Crops while a plain file stands where the crop's folder goes: nothing can be written, and the screen says so. */
    static void assertACropThatCannotBeWrittenSaysSo(File folder, Runnable crop) throws InterruptedException {
        File aside = new File(folder.getPath() + ".aside");
        boolean existed = folder.renameTo(aside);
        folder.getParentFile().mkdirs();
        try {
            assertTrue(folder.createNewFile());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        ShadowToast.reset();
        crop.run();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("Could not save the cropped image", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(folder.delete());
        assertEquals(existed, aside.renameTo(folder));
    }

    /** One finger from (x1,y1) to (x2,y2). */
    static void stroke(View view, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** What the view shows, drawn into a bitmap. */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
