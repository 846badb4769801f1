/*
 * Keeps at most one draggable FloatView in an application window over a given activity, tracked in
 * static fields. show builds the view with createPoise and adds it, and dismiss removes it only
 * for the same activity. The touch listener turns drags into window-offset updates, snaps the view
 * to one side on release, and turns short touches into clicks that open AppListActivity.
 */
package com.inter.firesdklib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.ui.AppListActivity;

/**
 * 创建浮动球
 */

public class FloatWindow {

	private FloatView floatView;

	private WindowManager windowManager; // 系统级的窗口管理器，用来创建浮动窗口
	private WindowManager.LayoutParams wmLp; // 系统级窗口参数
	private WindowManager.LayoutParams tempLp; // 系统级窗口参数

	private static Activity mContext;
	private static FloatWindow instance; // 单例
	private static boolean finish = false; // 过程是否结束

	private float mStartX, mStartY;
	private float mTouchX, mTouchY;
	private float x, y;
	private int width, height;

	private long mLastTouchTime;

	public static void show(Activity context) {
		// A second show while one view is displayed does nothing; dismiss must clear instance
		// first.
		if (instance == null && context != null && !context.isFinishing()) {
			mContext = context;
			instance = new FloatWindow();
			instance.createPoise(context);
			instance.showFloat(true);
		}
	}

	public static void dismiss(Activity context) {
		// Only the activity that showed the view can dismiss it; a call from any other activity is
		// ignored.
		if (instance != null && mContext != null && context != null && mContext.equals(context)) {
			instance.showFloat(false);
			instance = null;
			mContext = null;
			finish = true;
		}
	}

	public void createPoise(Context activity) {
		windowManager = (WindowManager) activity.getSystemService("window");
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		wmLp = new WindowManager.LayoutParams();
		wmLp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		wmLp.format = PixelFormat.TRANSLUCENT;
		// Not focusable, so key input keeps going to the activity underneath.
		wmLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wmLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wmLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Bottom-right gravity makes x and y offsets from the right and bottom edges, which is why
		// the move case subtracts raw coordinates from the screen size.
		wmLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		// The same object, not a copy, so position updates through tempLp also change wmLp.
		tempLp = wmLp;
		floatView = new FloatView(activity);
		floatView.setOnTouchListener(new View.OnTouchListener() {
			boolean move;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				x = event.getRawX();
				y = event.getRawY();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						mTouchX = event.getX();
						mTouchY = event.getY();
						mStartX = x;
						mStartY = y;
						move = false;
						break;
					case MotionEvent.ACTION_UP:
						// Snaps on release at half the screen width: with width 1080, an offset of
						// 600 becomes 1080 and an offset of 300 becomes 0, where 0 is the right
						// edge.
						if (width >> 1 < tempLp.x)
							tempLp.x = width;
						else
							tempLp.x = 0;
						windowManager.updateViewLayout(floatView, tempLp);
						// The listener returns true for every event, so the click listener is
						// reached only through this call, when the touch never passed the move
						// threshold.
						if (!move)
							floatView.performClick();
						move = false;
						break;
					case MotionEvent.ACTION_MOVE:
						// Motion under 10 px on both axes from the down point counts as a tap.
						// Otherwise, with width 1080, raw x 900 and touch x 30, the offset is 1080
						// − 900 − 30 = 150.
						if (Math.abs(mStartX - x) >= 10 || Math.abs(mStartY - y) >= 10) {
							tempLp.x = (int) (width - x - mTouchX);
							tempLp.y = (int) (height - y - mTouchY);
							move = true;
						} else {
							move = false;
						}
						windowManager.updateViewLayout(floatView, tempLp);
						break;
					default:
						break;
				}
				return true;
			}
		});

		floatView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SdkConfig.mAppCtx != null) {
					floatView.setRingVisible(View.GONE);//点击之后隐藏小球旁边的小红点
					Intent mIntent = new Intent(SdkConfig.mAppCtx, AppListActivity.class);
					// NEW_TASK lets startActivity run from a context that is not an activity.
					mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					SdkConfig.mAppCtx.startActivity(mIntent);
				}
			}
		});
	}

	public void showFloat(boolean isShown) {
		if (isShown) {
			// Must follow createPoise; removing needs the view added earlier by this method.
			windowManager.addView(floatView, wmLp);
		} else {
			windowManager.removeView(floatView);
		}
	}
}
