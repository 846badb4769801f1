package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

/**
 * The Class BlurEraseView.
 */
public final class BlurEraseView extends View {

	/** The activity. */
	final BlrBlurACtivity activity;
	
	/** The view height. */
	int viewHeight;
	
	/** The view width. */
	int viewWidth;
	
	/** The path. */
	Path path;
	
	/** The touch position. */
	int touchX, touchY;

	/** The mask canvas. */
	Canvas maskCanvas;

	/** The context. */
	public Context context;

	/** The bitmap used as the source for this view. */	
	public Bitmap sourceBitmap;	
	
	/** The mask bitmap. */
	public Bitmap maskBitmap ;

	/** The offset. */
	int offset = 0;

	/**
	 * Instantiates a new blur erase view.
	 *
	 * @param activity            The Activity the views belongs to
	 * @param context the context
	 * @param bitmap the bitmap
	 */
	public BlurEraseView(BlrBlurACtivity activity, Context context, Bitmap bitmap) {
		super(context);
		path = new Path();
		touchX =0;
		touchY=0;
		this.activity = activity;
		this.context = context;
		setFocusable(true);
		sourceBitmap = bitmap;

		setBackgroundColor(Color.TRANSPARENT);
		activity.erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		activity.erasePaint.setColor(Color.TRANSPARENT);

		activity.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		activity.erasePaint.setAntiAlias(true);

		activity.editBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);		
		activity.editBitmap = activity.prepareBitmap(activity.editBitmap); 
		activity.bitmapHeight = activity.editBitmap.getHeight();
		activity.bitmapWidth = activity.editBitmap.getWidth();
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		activity.screenWidth = size.x;
		activity.screenHeight = size.y;
		
		
		activity.blurredBitmap = BlrBlurACtivity.blurBitmap(activity.editBitmap, BlrBlurACtivity.blurRadius); 
		maskBitmap = Bitmap.createBitmap(activity.editBitmap.getWidth(), activity.editBitmap.getHeight(),Bitmap.Config.ARGB_8888);
		maskCanvas = new Canvas(maskBitmap);

	}

	/* (non-Javadoc)
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if(activity.rotation >0)
			canvas.rotate(activity.rotation, viewWidth >> 1, viewHeight >> 1); 

		
		canvas.drawBitmap(activity.blurredBitmap, 0, 0, null);

		// Get the scratchpad ready to be scratched
		maskCanvas.drawBitmap(activity.editBitmap, 0, 0, null);

		// "Rub" our magic eraser on the scratchpad
		maskCanvas.drawCircle(touchX, touchY ,BlrBlurACtivity.brushSize, activity.erasePaint);

		// The scratchpad has now been scratched, so draw the
		// result onto the main canvas and display
		canvas.drawBitmap(maskBitmap, 0, 0, null);

		activity.resultCanvas = new Canvas(activity.editBitmap);
		activity.resultCanvas.drawBitmap(activity.blurredBitmap, 0, 0, null);
		activity.resultCanvas.drawBitmap(maskBitmap, 0, 0, null);


		if(activity.resetRequested)
		{
			touchX = 0;
			touchY =0;
			
			Bitmap bitmap = sourceBitmap;
			
			activity.editBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);	
			
			activity.blurredBitmap = BlrBlurACtivity.blurBitmap(activity.editBitmap, BlrBlurACtivity.blurRadius); 
			maskBitmap = Bitmap.createBitmap(activity.editBitmap.getWidth(), activity.editBitmap.getHeight(),Bitmap.Config.ARGB_8888);
			maskCanvas = new Canvas(maskBitmap);

			// Get the scratchpad ready to be scratched
			canvas.drawBitmap(activity.blurredBitmap, 0, 0, null);
			maskCanvas.drawBitmap(activity.editBitmap, 0, 0, null);

			// "Rub" our magic eraser on the scratchpad
			maskCanvas.drawCircle(touchX, touchY ,BlrBlurACtivity.brushSize, activity.erasePaint);

			// The scratchpad has now been scratched, so draw the
			// result onto the main canvas and display
			canvas.drawBitmap(maskBitmap, 0, 0, null);

			activity.resultCanvas = new Canvas(activity.editBitmap);
			activity.resultCanvas.drawBitmap(activity.blurredBitmap, 0, 0, null);
			activity.resultCanvas.drawBitmap(maskBitmap, 0, 0, null);
			activity.resetRequested = false;
		}

		invalidate();
	}

	/**
	 * Sizes this view to the activity's bitmap, ignoring the parent's requests.
	 *
	 * @param widthMeasureSpec  Indicates the required width requested by the
	 *                           parent view
	 * @param heightMeasureSpec Indicates the required height requested by the
	 *                           parent view
	 */
	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		viewWidth = activity.bitmapWidth;
		viewHeight = activity.bitmapHeight;
		setMeasuredDimension(viewWidth, viewHeight);
	}

	/**
	 * Called when the size of this view changes.
	 *
	 * @param width  New width
	 * @param height New height
	 * @param oldw   Previous width
	 * @param oldh   Previous height
	 */
	@Override
	protected final void onSizeChanged(int width, int height, int oldw, int oldh) {
		super.onSizeChanged(width, height, oldw, oldh);
	}

	/**
	 * Moves the eraser to the touched position for every touch event.
	 *
	 * @param event The motion event to be handled
	 * @return always true
	 */
	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		event.getAction();

		touchX = (int) event.getX();
		touchY = (int) event.getY();
		invalidate();

		return true;
	}
}
