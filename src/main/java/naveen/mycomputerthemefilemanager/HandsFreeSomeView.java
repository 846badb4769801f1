package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/*
 * Freehand outline over the hands-free picture: the finger draws a closed outline; on lifting it,
 * a dialog asks whether to keep what is inside or outside it (HandsFreeCropDialogListener), and
 * HandsFreeCropActivity cuts the picture along these points.
 */
final class HandsFreeSomeView extends View {
	static Bitmap picture;
	static List<GridPoint> points = new ArrayList<GridPoint>();
	Context context;
	boolean cropEnabled = true;
	private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	HandsFreeSomeView(Context context, Bitmap picture) {
		super(context);
		this.context = context;
		HandsFreeSomeView.picture = picture;
		points.clear();
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(4);
		outlinePaint.setColor(Color.MAGENTA);
	}

	static Path outline() {
		Path path = new Path();
		for (int i = 0; i < points.size(); i++) {
			if (i == 0) {
				path.moveTo(points.get(i).x, points.get(i).y);
			} else {
				path.lineTo(points.get(i).x, points.get(i).y);
			}
		}
		path.close();
		return path;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(picture, 0, 0, null);
		if (cropEnabled && !points.isEmpty()) {
			canvas.drawPath(outline(), outlinePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			points.clear();
			cropEnabled = true;
		}
		GridPoint point = new GridPoint();
		point.x = (int) event.getX();
		point.y = (int) event.getY();
		points.add(point);
		invalidate();
		if (event.getAction() == MotionEvent.ACTION_UP && points.size() > 2) {
			HandsFreeCropDialogListener listener = new HandsFreeCropDialogListener(this);
			new AlertDialog.Builder(context).setMessage("Crop the picture")
					.setPositiveButton("Keep Inside", listener)
					.setNegativeButton("Keep Outside", listener).show();
		}
		return true;
	}
}
