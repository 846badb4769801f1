package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.os.Message;

final class ThumbnailPostRunnable
implements Runnable
{
final ThumbnailLoader loader;

ThumbnailPostRunnable(ThumbnailLoader thumbnailLoader)
{
    this.loader = thumbnailLoader;
}

public final void run()
{
	   Message message = this.loader.handler.obtainMessage();
       message.obj = (Bitmap)this.loader.softBitmap.get();
       message.sendToTarget();
}
}
