package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/*
 * Puts the layers of the crop screens together. Each input is the drawing cache of one of the
 * stacked ImageViews (photo, mask, template), so all have the same size.
 */
public final class BitmapComposer {

	private BitmapComposer() {
	}

	/** Keeps the photo only where the mask is opaque, then lays the template on top. */
	public static Bitmap overlayMask(Bitmap photo, Bitmap mask, Bitmap template) {
		Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawBitmap(photo, 0, 0, null);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawBitmap(mask, 0, 0, paint);
		if (template != null) {
			canvas.drawBitmap(template, 0, 0, null);
		}
		return result;
	}

	public static Bitmap compose(Bitmap photo, Bitmap mask, Bitmap template) {
		return overlayMask(photo, mask, template);
	}

	/** The photo with the template on top, both drawn into a width x height picture. */
	public static Bitmap overlayTemplate(Bitmap photo, Bitmap template, int width, int height) {
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Rect target = new Rect(0, 0, width, height);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(photo, null, target, paint);
		canvas.drawBitmap(template, null, target, paint);
		return result;
	}

	public static Bitmap compose(Bitmap photo, Bitmap template, int width, int height) {
		return overlayTemplate(photo, template, width, height);
	}
}
