/*
 * Shows a promotional bitmap in a title-less, transparent dialog with a close button, and turns a
 * tap on the picture into a store, download or app-list action. The constructor builds the views,
 * and onClick tells the two images apart by their fixed ids. A tap on the picture dismisses the
 * dialog before handleClick acts on the banner's first package.
 */
package com.inter.firesdklib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.inter.firesdklib.bean.BannerInfo;
import com.inter.firesdklib.bean.PackageInfo;
import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadUtils;
import com.inter.firesdklib.download.ServiceConnectionManager;
import com.inter.firesdklib.download.core.DownloadTaskInfo;
import com.inter.firesdklib.manager.LogStatManager;
import com.inter.firesdklib.ui.AppListActivity;
import com.inter.firesdklib.utils.AndroidUtils;
import com.inter.firesdklib.utils.AssetsUtil;

import java.util.List;

public class PictureAdDialog extends Dialog implements View.OnClickListener {

	/**
	 * Fixed ids set on the close and picture views so onClick can route by id.
	 */
	private static final int AD_DIALOG_CLOSE_BTN_ID = 1000000;
	private static final int AD_DIALOG_CONTENT_ID = 1000001;

	private ImageView pictrueAdContent,pictrueAdClose;
	private BannerInfo mInfo;
	private Bitmap adBitmap;

	public PictureAdDialog(Context context,BannerInfo info,Bitmap bitmap) {
		super(context);
		mInfo = info;
		adBitmap = bitmap;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Back presses and outside touches cannot close the dialog; only the close button or a
		// picture tap does.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setContentView(initDialogContentView(context));
	}

	private void handleClick(BannerInfo ad) {
		List<PackageInfo> packageInfos = ad.getPackageInfos();
		// A null or empty package list does nothing, not even log the click; any package after the
		// first is ignored.
		if (packageInfos != null && packageInfos.size() > 0) {
			PackageInfo packageInfo = packageInfos.get(0);
			// The click is logged before branching, so it counts even if the launch below throws.
			LogStatManager.btnPopupClick();
			try {
				// The order decides the route: the isGP flag or a jump URL starting with "market"
				// opens the store link, any other non-empty URL starts a direct download, and no
				// URL falls back to the app list plus a download task.
				if(SdkConfig.isGP == 1){
					AndroidUtils.startGpUrlIntent(packageInfo);
				} else if (!TextUtils.isEmpty(packageInfo.getJumpUrl())
						&& packageInfo.getJumpUrl().startsWith("market")) {
					AndroidUtils.startGpUrlIntent(packageInfo);
				} else if(!TextUtils.isEmpty(packageInfo.getJumpUrl())) {
					if (SdkConfig.mAppCtx != null) {
						AndroidUtils.startDownload(SdkConfig.mAppCtx, packageInfo.getJumpUrl());
					}
				} else {
					gotoAPPlistActivity();
					DownloadTaskInfo info = DownloadUtils.createDownloadtaskInfo(packageInfo);
					ServiceConnectionManager.getInstance().getDownloadService().createDownloadTask(info);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void gotoAPPlistActivity() {
		if (SdkConfig.mAppCtx != null) {
			Intent mIntent = new Intent(SdkConfig.mAppCtx, AppListActivity.class);
			mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			SdkConfig.mAppCtx.startActivity(mIntent);
		}
	}

	private View initDialogContentView(Context mContext) {
		RelativeLayout.LayoutParams params = null;

		RelativeLayout mainLayout = new RelativeLayout(mContext);
		// Top padding of 80 dp and bottom padding of 30 dp, plus the picture's 20 dp margins on
		// the left, top and right, frame the picture inside the full-screen layout.
		mainLayout.setPadding(0, AndroidUtils.dip2px(80), 0, AndroidUtils.dip2px(30));
		mainLayout.setGravity(Gravity.CENTER);
		ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mainLayout.setLayoutParams(rootParams);

		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		final int margin = AndroidUtils.dip2px(20);
		params.setMargins(margin, margin, margin, 0);
		pictrueAdContent = new ImageView(mContext);
		pictrueAdContent.setId(AD_DIALOG_CONTENT_ID);
		// FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio; the
		// white background shows wherever the bitmap does not cover.
		pictrueAdContent.setScaleType(ImageView.ScaleType.FIT_XY);
		pictrueAdContent.setBackgroundColor(Color.parseColor("#ffffff"));
		pictrueAdContent.setImageBitmap(adBitmap);
		pictrueAdContent.setOnClickListener(this);
		pictrueAdContent.setLayoutParams(params);
		mainLayout.addView(pictrueAdContent);

		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Added after the picture and aligned to the top right, so it draws over the picture's
		// corner, which sits 20 dp inside.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		pictrueAdClose = new ImageView(mContext);
		pictrueAdClose.setId(AD_DIALOG_CLOSE_BTN_ID);
		pictrueAdClose.setImageDrawable(AssetsUtil.getDrawable("com_iinmobi_adsdk_close"));
		pictrueAdClose.setLayoutParams(params);
		pictrueAdClose.setOnClickListener(this);
		mainLayout.addView(pictrueAdClose);

		return mainLayout;
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case AD_DIALOG_CLOSE_BTN_ID:
			// Makes the dialog cancelable before cancel(), which runs any cancel listener as well
			// as dismissing the dialog.
			setCancelable(true);
			cancel();
			break;
		case AD_DIALOG_CONTENT_ID://弹出框内广告点击
			dismiss();//关闭弹出框
			handleClick(mInfo);//进行点击逻辑处理
			break;
		default:
			break;
		}
	}
}
