package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Message;

final class ThumbnailPostRunnable
implements Runnable
{
final ThumbnailLoader loader;
// taken when the loader posts this, before it decodes the next file into softBitmap
final Bitmap bitmap;

ThumbnailPostRunnable(ThumbnailLoader thumbnailLoader)
{
    this.loader = thumbnailLoader;
    this.bitmap = thumbnailLoader.softBitmap.get();
}

public final void run()
{
	   Message message = this.loader.handler.obtainMessage();
       message.obj = this.bitmap;
       message.sendToTarget();
}
}
