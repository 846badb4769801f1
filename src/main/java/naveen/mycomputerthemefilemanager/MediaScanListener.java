package naveen.mycomputerthemefilemanager;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Logs each saved blur photo the media scanner has added to the gallery. */
final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	final BlrBlurACtivity activity;

	MediaScanListener(BlrBlurACtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
	}
}
