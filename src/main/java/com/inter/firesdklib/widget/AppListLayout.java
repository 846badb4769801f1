package com.inter.firesdklib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.utils.AndroidUtils;
import com.inter.firesdklib.utils.AssetsUtil;

public class AppListLayout extends LinearLayout {
    @IdRes
    public static final int ID_BACK = 0x120;

    /**
     * back view
     */
    private ImageView mBackView;

    /**
     * app list view
     */
    private ListView mAppListView;
    
    /**
     * load more layout
     */
    private LinearLayout mLoadMoreView;

    public AppListLayout(Context context) {
        super(context);

        init();
    }

    public AppListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    @TargetApi(11)
    public AppListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        
        RelativeLayout headLayout = new RelativeLayout(getContext());
        LayoutParams headParams = new LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(50));
        headLayout.setBackgroundColor(0xFFF14638);
        headLayout.setLayoutParams(headParams);
        addView(headLayout);
        
        // init back view
        mBackView = new ImageView(getContext());
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(60), AndroidUtils.dip2px(50));
        mBackView.setLayoutParams(backParams);
        mBackView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_back"));
        mBackView.setPadding(0, AndroidUtils.dip2px(18), AndroidUtils.dip2px(35), AndroidUtils.dip2px(18));
        mBackView.setId(ID_BACK);
        headLayout.addView(mBackView);
        
        LinearLayout headCenterLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams headCenterParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headCenterParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        headCenterLayout.setLayoutParams(headCenterParam);
        headCenterLayout.setOrientation(HORIZONTAL);
        headCenterLayout.setGravity(Gravity.CENTER_VERTICAL);
        headLayout.addView(headCenterLayout);
        
        ImageView headIconView = new ImageView(getContext());
        LinearLayout.LayoutParams headCenterIconParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headCenterIconParam.rightMargin = AndroidUtils.dip2px(4);
        headIconView.setLayoutParams(headCenterIconParam);
        headIconView.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_small_diamond"));
        headCenterLayout.addView(headIconView);
        
        ImageView headIconView1 = new ImageView(getContext());
        LinearLayout.LayoutParams headCenterIconParam1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headIconView1.setLayoutParams(headCenterIconParam1);
        headIconView1.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_top_title"));
        headCenterLayout.addView(headIconView1);
        
        // init app list view
        mAppListView = new ListView(getContext());
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        listParams.weight = 1;
        mAppListView.setLayoutParams(listParams);
        mAppListView.setBackgroundColor(0xFFE3E3E3);
        mAppListView.setCacheColorHint(Color.TRANSPARENT);
        mAppListView.setDivider(new ColorDrawable(0xFFE3E3E3));
        if (DisplayMetrics.DENSITY_MEDIUM >= SdkConfig.mAppCtx.getResources().getDisplayMetrics().densityDpi) {
            mAppListView.setDividerHeight(AndroidUtils.dip2px(1.75f));
        } else {
            mAppListView.setDividerHeight(AndroidUtils.dip2px(0.75f));
        }
        mAppListView.setDrawSelectorOnTop(false);
        mAppListView.setScrollbarFadingEnabled(false);
        mAppListView.setScrollbarFadingEnabled(true);
        mAppListView.setFastScrollEnabled(false);
        mAppListView.setHeaderDividersEnabled(false);
        addView(mAppListView);
        
        mLoadMoreView = new LinearLayout(getContext());
        LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(36));
        mLoadMoreView.setLayoutParams(moreParams);
        mLoadMoreView.setOrientation(LinearLayout.HORIZONTAL);
        mLoadMoreView.setGravity(Gravity.CENTER);
        mLoadMoreView.setVisibility(View.GONE);
        mLoadMoreView.setBackgroundColor(0xFFE3E3E3);
        addView(mLoadMoreView);
        
        ProgressBar bar = new ProgressBar(getContext());
        LinearLayout.LayoutParams moreParams1 = new LinearLayout.LayoutParams(AndroidUtils.dip2px(28), AndroidUtils.dip2px(28));
        bar.setLayoutParams(moreParams1);
        bar.setIndeterminateDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_ic_loading"));
        RotateAnimation rotate = new RotateAnimation(0, 340, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        bar.setAnimation(rotate);
        rotate.start();
        mLoadMoreView.addView(bar);
        
        TextView moreView = new TextView(getContext());
        LinearLayout.LayoutParams moreParams2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        moreParams2.leftMargin = AndroidUtils.dip2px(4);
        moreView.setLayoutParams(moreParams2);
        moreView.setText("loading...");
        moreView.setTextColor(0xFF666666);
        moreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLoadMoreView.addView(moreView);
    }

    public ListView getListView() {
        return mAppListView;
    }

    public ImageView getBackView() {
        return mBackView;
    }

    public LinearLayout getLoadMoreView() {
        return mLoadMoreView;
    }

}
