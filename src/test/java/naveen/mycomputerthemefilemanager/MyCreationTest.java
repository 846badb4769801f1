package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/* My Creation (FrLoadTree, FrGaleryListImageshow) and the live wallpaper KissWallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    private File album;

    private File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(album, name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        album = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        album.mkdirs();
    }

    private static int colorShown(FrGaleryListImageshow viewer) {
        Bitmap shown = ((BitmapDrawable) viewer.imageView.getDrawable()).getBitmap();
        return shown.getPixel(0, 0);
    }

    @Test
    public void galleryShowsTheAlbumAndSetsTheLiveWallpaper() throws Exception {
        picture("a.png", Color.RED);
        picture("b.png", Color.BLUE);
        // The grid's launchTool(4): an Intent to the class, no extras
        FrLoadTree tree = Robolectric.buildActivity(FrLoadTree.class,
                new Intent(RuntimeEnvironment.getApplication(), FrLoadTree.class)).setup().get();
        GridView grid = (GridView) tree.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(tree).getNextStartedActivity();
        assertEquals(FrGaleryListImageshow.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("pos", -1));

        FrGaleryListImageshow viewer = Robolectric.buildActivity(FrGaleryListImageshow.class, open).setup().get();
        String[] paths = open.getStringArrayExtra("patharr");
        int first = BitmapFactory.decodeFile(paths[1]).getPixel(0, 0);
        assertEquals(first, colorShown(viewer));
        viewer.nextButton.performClick();   // already the last one: stays
        assertEquals(first, colorShown(viewer));
        viewer.prevButton.performClick();
        assertEquals(BitmapFactory.decodeFile(paths[0]).getPixel(0, 0), colorShown(viewer));
        viewer.nextButton.performClick();
        assertEquals(first, colorShown(viewer));

        viewer.setWallpaperButton.performClick();
        SharedPreferences settings = viewer.getSharedPreferences("cube2settings", 0);
        assertEquals(paths[1], settings.getString("pathsownkiss", null));
        assertEquals("paths", settings.getString("set_background", null));
        // (the screen renames the recorded Intent's action after starting it; the extra names the wallpaper)
        Intent chooser = shadowOf(viewer).getNextStartedActivityForResult().intent;
        ComponentName wallpaper = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(KissWallpaper.class.getName(), wallpaper.getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(wallpaper, 0));
    }

    private static KissEngine engineSized(int width, int height) throws Exception {
        KissWallpaper service = Robolectric.setupService(KissWallpaper.class);
        KissEngine engine = (KissEngine) service.onCreateEngine();
        engine.onSurfaceChanged(null, 0, width, height);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap bitmap = engine.backgroundBitmap;
            if (bitmap != null && bitmap.getWidth() == width && bitmap.getHeight() == height) {
                return engine;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("wallpaper picture not loaded");
    }

    private static int drawnColor(KissEngine engine, int width, int height) {
        Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(screen));
        return screen.getPixel(width / 2, height / 2);
    }

    @Test
    public void liveWallpaperDrawsTheChosenPictureOrTheDefault() throws Exception {
        // Tool 14 with nothing chosen: the default background
        KissEngine engine = engineSized(90, 160);
        assertEquals(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                R.drawable.sc00).getPixel(0, 0), drawnColor(engine, 90, 160));

        // Set from My Creation: the chosen picture, scaled to the screen
        File chosen = picture("c.png", Color.MAGENTA);
        RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", 0).edit()
                .putString("set_background", "paths").putString("pathsownkiss", chosen.getPath()).commit();
        engine = engineSized(90, 160);
        assertEquals(Color.MAGENTA, drawnColor(engine, 90, 160));
    }

    @Test
    public void theAlbumFillsOnceTheStoragePermissionIsGranted() throws Exception {
        picture("a.png", Color.RED);
        assertEquals(1, ((GridView) PhotoToolsFixture.grantedAfterTheRequest(FrLoadTree.class).findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
