package com.inter.firesdklib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inter.firesdklib.utils.AndroidUtils;
import com.inter.firesdklib.utils.AssetsUtil;

public class AppListItem extends RelativeLayout {
    @IdRes
    public static final int ID_ICON = 0x101;

    @IdRes
    public static final int ID_NAME = 0x102;

    @IdRes
    public static final int ID_RATING = 0x103;

    @IdRes
    public static final int ID_PROGRESS = 0x104;

    @IdRes
    public static final int ID_DOWN_BTN = 0x105;

    /**
     * item icon
     */
    private ImageView mIconView;

    /**
     * app title
     */
    private TextView mAppNameView;

    /**
     * app detail info layout
     */
    private RelativeLayout mAppDetailLayout;

    /**
     * rating view
     */
    private RatingBar mRatingView;

    /**
     * app size view
     */
    private TextView mAppSizeView;

    /**
     * app desc view
     */
    private TextView mAppDescView;

    /**
     * app down info
     */
    private RelativeLayout mAppDownLayout;

    /**
     * down progress
     */
    private ProgressBar mDownProgress;

    /**
     * down info
     */
    private TextView mDownTextView;

    /**
     * download btn
     */
    private ImageView mDownBtnView;

    /**
     * down btn info
     */
    private TextView mDownStateView;

    public AppListItem(Context context) {
        super(context);

        init();
    }

    public AppListItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    @TargetApi(11)
    public AppListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(80));
        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);

        initAppIconNameView();
        initAppDetailLayout();
        initAppDownProgressLayout();
        initDownBtnLayout();
    }

    /**
     * init app icon name view
     */
    private void initAppIconNameView() {
        mIconView = new ImageView(getContext());
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(64), AndroidUtils.dip2px(64));
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.leftMargin = AndroidUtils.dip2px(6);
        iconParams.rightMargin = AndroidUtils.dip2px(6);
        mIconView.setLayoutParams(iconParams);
        mIconView.setScaleType(ScaleType.CENTER_CROP);
        mIconView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_default_icon"));
        mIconView.setId(ID_ICON);
        addView(mIconView);

        mAppNameView = new TextView(getContext());
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.addRule(RelativeLayout.RIGHT_OF, mIconView.getId());
        nameParams.rightMargin = AndroidUtils.dip2px(72);
        nameParams.leftMargin = AndroidUtils.dip2px(3);
        mAppNameView.setEllipsize(TruncateAt.MARQUEE);
        mAppNameView.setIncludeFontPadding(false);
        mAppNameView.setTextColor(0xFF333333);
        mAppNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mAppNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_hot"), null);
        mAppNameView.setCompoundDrawablePadding(AndroidUtils.dip2px(5));
        mAppNameView.setPadding(0, AndroidUtils.dip2px(10), 0, 0);
        mAppNameView.setLayoutParams(nameParams);
        mAppNameView.setSingleLine(true);
        mAppNameView.setId(ID_NAME);
        addView(mAppNameView);
    }

    /**
     * init app detail layout
     */
    private void initAppDetailLayout() {
        mAppDetailLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        detailParams.topMargin = AndroidUtils.dip2px(6);
        detailParams.rightMargin = AndroidUtils.dip2px(72);
        detailParams.addRule(RelativeLayout.RIGHT_OF, mIconView.getId());
        detailParams.addRule(RelativeLayout.BELOW, mAppNameView.getId());
        detailParams.leftMargin = AndroidUtils.dip2px(3);
        mAppDetailLayout.setLayoutParams(detailParams);
        mAppDetailLayout.setVisibility(View.GONE);
        addView(mAppDetailLayout);

        mRatingView = new RatingBar(getContext(), null, android.R.attr.ratingBarStyleSmall);
        RelativeLayout.LayoutParams ratingParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(60), LayoutParams.WRAP_CONTENT);
        ratingParams.topMargin = AndroidUtils.dip2px(3);
        mRatingView.setLayoutParams(ratingParams);
        mRatingView.setClickable(false);
        mRatingView.setFocusable(false);
        mRatingView.setNumStars(5);
        mRatingView.setStepSize(1);
        mRatingView.setId(ID_RATING);
        mAppDetailLayout.addView(mRatingView);

        mAppSizeView = new TextView(getContext());
        RelativeLayout.LayoutParams appSizeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        appSizeParams.addRule(RelativeLayout.RIGHT_OF, mRatingView.getId());
        appSizeParams.leftMargin = AndroidUtils.dip2px(3);
        appSizeParams.topMargin = AndroidUtils.dip2px(3);
        mAppSizeView.setLayoutParams(appSizeParams);
        mAppSizeView.setSingleLine(true);
        mAppSizeView.setTextColor(0xFF666666);
        mAppSizeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mAppSizeView.setGravity(Gravity.FILL);
        mAppDetailLayout.addView(mAppSizeView);

        mAppDescView = new TextView(getContext());
        RelativeLayout.LayoutParams appDescParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        appDescParams.addRule(RelativeLayout.BELOW, mRatingView.getId());
        appDescParams.leftMargin = AndroidUtils.dip2px(3);
        appDescParams.topMargin = AndroidUtils.dip2px(12);
        mAppDescView.setIncludeFontPadding(false);
        mAppDescView.setLayoutParams(appDescParams);
        mAppDescView.setSingleLine(true);
        mAppDescView.setTextColor(0xFF808080);
        mAppDescView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mAppDescView.setGravity(Gravity.FILL);
        mAppDetailLayout.addView(mAppDescView);
    }

    /**
     * init app down progress layout
     */
    private void initAppDownProgressLayout() {
        mAppDownLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams downParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        downParams.topMargin = AndroidUtils.dip2px(20);
        downParams.rightMargin = AndroidUtils.dip2px(72);
        downParams.addRule(RelativeLayout.RIGHT_OF, mIconView.getId());
        downParams.addRule(RelativeLayout.BELOW, mAppNameView.getId());
        downParams.leftMargin = AndroidUtils.dip2px(3);
        mAppDownLayout.setLayoutParams(downParams);
        addView(mAppDownLayout);

        mDownProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(4));
        progressParams.rightMargin = AndroidUtils.dip2px(20);
        mDownProgress.setLayoutParams(progressParams);
        mDownProgress.setIndeterminate(false);
        mDownProgress.setMax(100);
        mDownProgress.setId(ID_PROGRESS);
        mAppDownLayout.addView(mDownProgress);

        mDownTextView = new TextView(getContext());
        RelativeLayout.LayoutParams downTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        downTextParams.addRule(RelativeLayout.BELOW, mDownProgress.getId());
        downTextParams.leftMargin = AndroidUtils.dip2px(3);
        downTextParams.topMargin = AndroidUtils.dip2px(6);
        mDownTextView.setIncludeFontPadding(false);
        mDownTextView.setLayoutParams(downTextParams);
        mDownTextView.setTextColor(0xFF666666);
        mDownTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mDownTextView.setGravity(Gravity.FILL);
        mAppDownLayout.addView(mDownTextView);
    }

    /**
     * init down btn layout
     */
    private void initDownBtnLayout() {
        RelativeLayout appDownBtnLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams downBtnParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(60), LayoutParams.WRAP_CONTENT);
        downBtnParams.rightMargin = AndroidUtils.dip2px(6);
        downBtnParams.addRule(RelativeLayout.CENTER_VERTICAL);
        downBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        downBtnParams.leftMargin = AndroidUtils.dip2px(3);
        appDownBtnLayout.setLayoutParams(downBtnParams);
        addView(appDownBtnLayout);

        mDownBtnView = new ImageView(getContext());
        RelativeLayout.LayoutParams downBtnViewParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(40),
                AndroidUtils.dip2px(40));
        downBtnViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mDownBtnView.setLayoutParams(downBtnViewParams);
        mDownBtnView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_down_start"));
        mDownBtnView.setId(ID_DOWN_BTN);
        appDownBtnLayout.addView(mDownBtnView);

        mDownStateView = new TextView(getContext());
        RelativeLayout.LayoutParams downStateParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        downStateParams.addRule(RelativeLayout.BELOW, mDownBtnView.getId());
        downStateParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        downStateParams.leftMargin = AndroidUtils.dip2px(3);
        downStateParams.topMargin = AndroidUtils.dip2px(3);
        mDownStateView.setIncludeFontPadding(false);
        mDownStateView.setLayoutParams(downStateParams);
        mDownStateView.setTextColor(0xFF949494);
        mDownStateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mDownStateView.setGravity(Gravity.FILL);
        mDownStateView.setText("Download");
        appDownBtnLayout.addView(mDownStateView);
    }

    public ImageView getIconView() {
        return mIconView;
    }

    public TextView getAppNameView() {
        return mAppNameView;
    }

    public RelativeLayout getAppDetailLayout() {
        return mAppDetailLayout;
    }

    public RatingBar getRatingView() {
        return mRatingView;
    }

    public TextView getAppSizeView() {
        return mAppSizeView;
    }

    public TextView getAppDescView() {
        return mAppDescView;
    }

    public RelativeLayout getAppDownLayout() {
        return mAppDownLayout;
    }

    public ProgressBar getDownProgress() {
        return mDownProgress;
    }

    public TextView getDownTextView() {
        return mDownTextView;
    }

    public ImageView getDownBtnView() {
        return mDownBtnView;
    }

    public TextView getDownStateView() {
        return mDownStateView;
    }
}
