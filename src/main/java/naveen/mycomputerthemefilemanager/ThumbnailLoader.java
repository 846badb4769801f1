/*
 * Decodes the image files named in a list into thumbnails on a background thread. Each decoded
 * bitmap goes into a static map keyed by the full path, which every loader shares. After each
 * file, a ThumbnailPostRunnable is posted to the caller's handler, and that runnable delivers the
 * bitmap as a message. setSource must be called before the thread starts. cancel() stops the loop
 * at the next file.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ThumbnailLoader extends Thread
{
  SoftReference<Bitmap> softBitmap;
  private ArrayList<String> fileNames;
  /**
   * The map is created by the first loader constructed, so getCachedBitmap needs a loader to exist
   * before it is called.
   */
  private static HashMap<String, Bitmap> bitmapCache = null;
  private boolean cancelled = false;
  private int thumbHeight = 52;
  private int thumbWidth = 52;
  Handler handler;
  private String folderPath;

  public ThumbnailLoader()
  {
    if (bitmapCache == null)
    {
      bitmapCache = new HashMap();
    }
  }

  public static Bitmap getCachedBitmap(String paramString)
  {
    return (Bitmap)bitmapCache.get(paramString);
  }

  public final void cancel()
  {
    this.cancelled = true;
  }

  public final void setSource(ArrayList<String> paramArrayList, String paramString, Handler paramHandler)
  {
    this.fileNames = paramArrayList;
    this.folderPath = paramString;
    this.handler = paramHandler;
  }

  public final void run()
  {
    int j = this.fileNames.size();
    for (int i = 0; i < j; i++)
    {
      // The flag is only checked between files; a decode already under way still finishes.
      if (this.cancelled)
      {
        this.cancelled = false;
        this.fileNames = null;
        break;
      }
      File localFile = new File(this.folderPath + "/" + (String)this.fileNames.get(i));
      String str1 = localFile.getName();
      // The extension is whatever follows the last dot. A name with no dot is compared whole, so
      // only a file named exactly "png" and so on would match.
      String str2 = str1.substring(str1.lastIndexOf(".") + 1);
      if ((str2.equalsIgnoreCase("png")) || (str2.equalsIgnoreCase("jpg")) || (str2.equalsIgnoreCase("jpeg")) || (str2.equalsIgnoreCase("gif")) || (str2.equalsIgnoreCase("tiff")) || (str2.equalsIgnoreCase("tif")))
      {
        // The size is in KiB, rounded down. For example, 2,048,000 bytes gives 2000, which takes
        // the sampled branch below; 1,024,000 bytes gives 1000, which takes the full decode and
        // scale branch.
        long l = localFile.length() / 1024L;
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.outWidth = this.thumbWidth;
        localOptions.outHeight = this.thumbHeight;
        if ((l > 1000L) && (l < 5000L))
        {
          // The decoder rounds inSampleSize down to a power of two, so 48 acts as 32. A 4000x3000
          // image comes out at about 125x93. If the decode fails, a null is cached and posted.
          localOptions.inSampleSize = 48;
          localOptions.inPurgeable = true;
          this.softBitmap = new SoftReference(BitmapFactory.decodeFile(localFile.getPath(), localOptions));
        }
        else if (l >= 5000L)
        {
          localOptions.inSampleSize = 48;
          localOptions.inPurgeable = true;
          this.softBitmap = new SoftReference(BitmapFactory.decodeFile(localFile.getPath(), localOptions));
        }
        else if (l <= 1000L)
        {
          localOptions.inPurgeable = true;
          try
          {
            // A small file is decoded at full size and then scaled to 52x52 without filtering. A
            // failed decode makes the scaling throw, and that file is skipped.
            this.softBitmap = new SoftReference(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(localFile.getPath()), this.thumbWidth, this.thumbHeight, false));
          }
          catch (Exception localException2)
          {
            localException2.printStackTrace();
            continue;
          }
        }
        try
        {
          // The key is the full path, so the same file decoded again replaces its earlier entry.
          bitmapCache.put(localFile.getPath(), this.softBitmap.get());
          this.handler.post(new ThumbnailPostRunnable(this));
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      }
    }
  }
}
