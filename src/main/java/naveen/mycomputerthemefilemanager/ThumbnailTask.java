/*
 * Loads the engine's background bitmap on an AsyncTask background thread and stores it in
 * engine.backgroundBitmap rather than returning it. The built-in image is used when background is
 * "bgs1". A custom file at imagePath replaces it when it decodes, and the result is then scaled to
 * the engine's width and height.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

final class ThumbnailTask extends AsyncTask {
   final KissEngine engine;

   ThumbnailTask(KissEngine engine) {
      this.engine = engine;
   }

   /**
    * Always returns null; onPostExecute has nothing to do, because the bitmap is already stored on
    * the engine.
    */
   private String loadBitmap() {
      try {
         // Built-in default background
         if (engine.background.equals("bgs1")) {
            engine.backgroundBitmap = BitmapFactory.decodeResource(engine.wallpaper.getResources(), R.drawable.sc00);
            engine.backgroundBitmap = Bitmap.createScaledBitmap(engine.backgroundBitmap, engine.width * 4 / 4, engine.height * 4 / 4, true);
         }

         try {
            // A custom image path overrides the default background when it decodes
            if (engine.imagePath.length() > 6) {
               Bitmap decoded = BitmapFactory.decodeFile(engine.imagePath);
               if (decoded != null) {
                  engine.backgroundBitmap = decoded;
               } else {
                  Log.e("ThumbnailTask", "Could not decode background image: " + engine.imagePath);
               }
            }

            engine.backgroundBitmap = Bitmap.createScaledBitmap(engine.backgroundBitmap, engine.width, engine.height, true);
         } catch (Exception e) {
            // If scaling throws, it is tried once more, on whatever bitmap is set at that point.
            Log.e("ThumbnailTask", "Could not scale background image", e);
            if (engine.backgroundBitmap != null) {
               engine.backgroundBitmap = Bitmap.createScaledBitmap(engine.backgroundBitmap, engine.width, engine.height, true);
            }
         }
      } catch (NullPointerException e) {
      } catch (Exception e) {
      }

      return null;
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      return loadBitmap();
   }

   @Override
   protected final void onPostExecute(Object result) {
   }

   @Override
   protected final void onPreExecute() {
      super.onPreExecute();
   }

   @Override
   protected final void onProgressUpdate(Object[] values) {
      Log.d("ANDRO_ASYNC", ((String[]) values)[0]);
   }
}
