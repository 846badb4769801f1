/*
 * Draws a layered round badge (a white disc, two yellow discs, a diamond, two stars and a small
 * red ring) inside an inner layout, and pulses the parts in turn on a timer. A Handler on the
 * creating thread calls setChestAnimation and requeues message 0 every DELAY_ANIM ms, so once
 * started the cycle repeats until that message is removed. Construction queues the first message
 * one second out. Attaching to a window replaces it with a fresh one-second delay, and detaching
 * removes it, which stops the loop. setRingVisible lets the owner hide the ring apart from the
 * animation.
 */
package com.inter.firesdklib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.inter.firesdklib.utils.AndroidUtils;
import com.inter.firesdklib.utils.AssetsUtil;

/**
 * 浮动按钮
 */

public class FloatView extends RelativeLayout {

	/**
	 * Inner wrap-content container that holds every layer; the centered layers are centered inside
	 * it rather than in this view.
	 */
	private RelativeLayout logoLayout;
	/**
	 * Layers in the order init adds them; RelativeLayout draws later children over earlier ones,
	 * so the ring is topmost and the white disc is at the bottom.
	 */
	private ImageView mWhiteCircleView, mSolidYellowView, mYellowView, mDiamondView, mBigStartView, mSmallStartView, mRedRingView;
	/**
	 * Pause in milliseconds between the start of one animation cycle and the next.
	 */
	private static final int DELAY_ANIM = 4000;

	/**
	 * Created with no Looper argument, so it binds to the looper of the thread that builds the
	 * view, which must have one; every message uses what=0.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			setChestAnimation();
			// Requeueing here makes the cycle self-sustaining: each run schedules the next 4000 ms
			// later, and only removeMessages(0) breaks the chain.
			mHandler.sendEmptyMessageDelayed(0, DELAY_ANIM);
		}
	};

	public FloatView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public FloatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Dropping the pending message first keeps a single chain; otherwise the message queued in
		// init and this one would both fire and each requeue itself, doubling the cycles.
		mHandler.removeMessages(0);
		mHandler.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the pending message ends the loop, so no animation is started on a view that is
		// no longer in a window.
		mHandler.removeMessages(0);
		super.onDetachedFromWindow();
	}

	public FloatView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		// Queues the first cycle one second out; onAttachedToWindow later resets this delay.
		mHandler.sendEmptyMessageDelayed(0, 1000);
		// fully transparent yellow
		setBackgroundColor(0x00FFFF00);
		setGravity(Gravity.LEFT | Gravity.CLIP_HORIZONTAL);

		RelativeLayout.LayoutParams params = null;

		RelativeLayout.LayoutParams logoParams = null;
		logoLayout = new RelativeLayout(context);
		logoParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Centers the inner container vertically; horizontally it stays at the left edge.
		logoParams.addRule(RelativeLayout.CENTER_VERTICAL);
		logoLayout.setLayoutParams(logoParams);
		addView(logoLayout);

		// The four round layers share one center through CENTER_IN_PARENT, with sizes 85, 83, 75
		// and 80 dp; the 83 dp yellow disc leaves a 1 dp rim of the 85 dp white disc on each side.
		params = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(85), AndroidUtils.dip2px(85));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mWhiteCircleView = new ImageView(context);
		mWhiteCircleView.setLayoutParams(params);
		mWhiteCircleView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_bg_white_solid_circle"));
		logoLayout.addView(mWhiteCircleView);

		params = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(83), AndroidUtils.dip2px(83));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mSolidYellowView = new ImageView(context);
		mSolidYellowView.setLayoutParams(params);
		mSolidYellowView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_bg_yellow_solid_circle"));
		logoLayout.addView(mSolidYellowView);

		// Same drawable as the 83 dp layer but 8 dp smaller, leaving a 4 dp band around it; the
		// two yellow discs get separate animations.
		params = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(75), AndroidUtils.dip2px(75));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mYellowView = new ImageView(context);
		mYellowView.setLayoutParams(params);
		mYellowView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_bg_yellow_solid_circle"));
		logoLayout.addView(mYellowView);

		params = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(80), AndroidUtils.dip2px(80));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mDiamondView = new ImageView(context);
		mDiamondView.setLayoutParams(params);
		mDiamondView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_diamond"));
		logoLayout.addView(mDiamondView);

		// The stars and the ring are placed by left and top margins from the container's top-left
		// corner rather than centered, and the stars keep their drawables' natural size.
		params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = AndroidUtils.dip2px(32);
		params.topMargin = AndroidUtils.dip2px(34);
		mBigStartView = new ImageView(context);
		mBigStartView.setLayoutParams(params);
		mBigStartView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_big_star"));
		logoLayout.addView(mBigStartView);

		params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = AndroidUtils.dip2px(36);
		params.topMargin = AndroidUtils.dip2px(30);
		mSmallStartView = new ImageView(context);
		mSmallStartView.setLayoutParams(params);
		mSmallStartView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_small_star"));
		logoLayout.addView(mSmallStartView);

		// A 12 dp ring placed 65 dp from the left and 15 dp from the top, near the upper right of
		// the 85 dp disc.
		params = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(12), AndroidUtils.dip2px(12));
		params.leftMargin = AndroidUtils.dip2px(65);
		params.topMargin = AndroidUtils.dip2px(15);
		mRedRingView = new ImageView(context);
		mRedRingView.setLayoutParams(params);
		mRedRingView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_red_ring"));
		logoLayout.addView(mRedRingView);
	}

	/**
	 * 控制浮动小球上小红点的显示
	 */
	public void setRingVisible(int visibility){
		// Takes View.VISIBLE, INVISIBLE or GONE; the animation cycle never changes this view's
		// visibility, so the setting persists across cycles.
		mRedRingView.setVisibility(visibility);
	}

	/**
	 * 设置开宝箱动画
	 */
	public void setChestAnimation() {

		Animation scaleAnimationBgTwo1 = null;
		Animation scaleAnimationBgTwo2 = null;
		Animation scaleAnimationBgTwo3 = null;
		// Each view gets its own set with a shared interpolator; its children run one after
		// another only because of their start offsets, and every scale pivots on the view's own
		// center.
		AnimationSet animationSetBgTwo = new AnimationSet(true);
		// Timing for this layer: grow from 0 to 1.04 during 200–280 ms, shrink to 0.94 during
		// 280–400 ms, then settle at 1 during 400–520 ms; the later layers follow the same grow,
		// undershoot and settle pattern.
		scaleAnimationBgTwo1 = new ScaleAnimation(0f, 1.04f, 0f, 1.04f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBgTwo1.setDuration(80);
		scaleAnimationBgTwo1.setStartOffset(200);
		scaleAnimationBgTwo2 = new ScaleAnimation(1.04f, 0.94f, 1.04f, 0.94f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBgTwo2.setDuration(120);
		scaleAnimationBgTwo2.setStartOffset(280);
		scaleAnimationBgTwo3 = new ScaleAnimation(0.94f, 1f, 0.94f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// Fill-after on the last step asks it to hold its end scale of 1.
		scaleAnimationBgTwo3.setFillAfter(true);
		scaleAnimationBgTwo3.setDuration(120);
		scaleAnimationBgTwo3.setStartOffset(400);
		animationSetBgTwo.addAnimation(scaleAnimationBgTwo1);
		animationSetBgTwo.addAnimation(scaleAnimationBgTwo2);
		animationSetBgTwo.addAnimation(scaleAnimationBgTwo3);
		animationSetBgTwo.setRepeatCount(1);
		mSolidYellowView.startAnimation(animationSetBgTwo);

		AnimationSet animationSetBgThree = new AnimationSet(true);
		// Starts at 520 ms, where the previous layer's settle step ends, and runs to 960 ms with a
		// slightly larger overshoot (1.06) and undershoot (0.93).
		Animation scaleAnimationBgThree1 = new ScaleAnimation(0f, 1.06f, 0f, 1.06f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBgThree1.setDuration(120);
		scaleAnimationBgThree1.setStartOffset(520);
		Animation scaleAnimationBgThree2 = new ScaleAnimation(1.06f, 0.93f, 1.06f, 0.93f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBgThree2.setDuration(200);
		scaleAnimationBgThree2.setStartOffset(640);
		Animation scaleAnimationBgThree3 = new ScaleAnimation(0.93f, 1f, 0.93f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBgThree3.setDuration(120);
		scaleAnimationBgThree3.setStartOffset(840);
		scaleAnimationBgThree3.setFillAfter(true);
		animationSetBgThree.addAnimation(scaleAnimationBgThree1);
		animationSetBgThree.addAnimation(scaleAnimationBgThree2);
		animationSetBgThree.addAnimation(scaleAnimationBgThree3);
		animationSetBgThree.setRepeatCount(1);
		mYellowView.startAnimation(animationSetBgThree);

		AnimationSet animationSetDiamond = new AnimationSet(true);
		// The diamond's window is 960–1400 ms, peaking at 1.09 and dipping to 0.92, the widest
		// swing of the round layers.
		Animation scaleAnimationDiamond1 = new ScaleAnimation(0f, 1.09f, 0f, 1.09f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationDiamond1.setDuration(120);
		scaleAnimationDiamond1.setStartOffset(960);
		Animation scaleAnimationDiamond2 = new ScaleAnimation(1.09f, 0.92f, 1.09f, 0.92f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationDiamond2.setDuration(200);
		scaleAnimationDiamond2.setStartOffset(1080);
		Animation scaleAnimationDiamond3 = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationDiamond3.setDuration(120);
		scaleAnimationDiamond3.setStartOffset(1280);
		scaleAnimationDiamond3.setFillAfter(true);
		animationSetDiamond.addAnimation(scaleAnimationDiamond1);
		animationSetDiamond.addAnimation(scaleAnimationDiamond2);
		animationSetDiamond.addAnimation(scaleAnimationDiamond3);
		animationSetDiamond.setRepeatCount(1);
		mDiamondView.startAnimation(animationSetDiamond);

		AnimationSet animationSetBigStar = new AnimationSet(true);
		// The stars only grow to 1.5 and return to 1, each in two 200 ms steps: the big star over
		// 1400–1800 ms, then the small star over 1800–2200 ms, which ends the cascade at 2200 ms
		// after the call.
		Animation scaleAnimationBigStar1 = new ScaleAnimation(0f, 1.5f, 0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBigStar1.setDuration(200);
		scaleAnimationBigStar1.setStartOffset(1400);
		Animation scaleAnimationBigStar2 = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationBigStar2.setDuration(200);
		scaleAnimationBigStar2.setFillAfter(true);
		scaleAnimationBigStar2.setStartOffset(1600);
		animationSetBigStar.addAnimation(scaleAnimationBigStar1);
		animationSetBigStar.addAnimation(scaleAnimationBigStar2);
		animationSetBigStar.setRepeatCount(1);
		mBigStartView.startAnimation(animationSetBigStar);

		AnimationSet animationSetSmallStar = new AnimationSet(true);
		Animation scaleAnimationSmallStar1 = new ScaleAnimation(0f, 1.5f, 0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationSmallStar1.setDuration(200);
		scaleAnimationSmallStar1.setStartOffset(1800);
		Animation scaleAnimationSmallStar2 = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimationSmallStar2.setDuration(200);
		scaleAnimationSmallStar2.setFillAfter(true);
		scaleAnimationSmallStar2.setStartOffset(2000);
		animationSetSmallStar.addAnimation(scaleAnimationSmallStar1);
		animationSetSmallStar.addAnimation(scaleAnimationSmallStar2);
		animationSetSmallStar.setRepeatCount(1);
		mSmallStartView.startAnimation(animationSetSmallStar);
	}
}
