package com.inter.firesdklib.image.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.image.core.assist.FailReason;
import com.inter.firesdklib.image.core.listener.ImageLoadingListener;
import com.inter.firesdklib.utils.ThreadPoolUtil;

import java.io.InputStream;
import java.net.URL;

/**
 * 网络图片加载：后台下载解码，在主线程交付
 */
public class ImageLoader {

    private static ImageLoader mInstance;

    public static synchronized ImageLoader getInstance() {
        if (mInstance == null) {
            mInstance = new ImageLoader();
        }
        return mInstance;
    }

    public void displayImage(final String uri, final ImageView imageView) {
        imageView.setTag(uri);
        loadImage(uri, imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (imageUri.equals(imageView.getTag())) {
                    imageView.setImageBitmap(loadedImage);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    public void loadImage(String uri, ImageLoadingListener listener) {
        loadImage(uri, null, listener);
    }

    private void loadImage(final String uri, final View view, final ImageLoadingListener listener) {
        listener.onLoadingStarted(uri, view);
        if (TextUtils.isEmpty(uri)) {
            listener.onLoadingFailed(uri, view, new FailReason(null));
            return;
        }
        ThreadPoolUtil.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    InputStream in = new URL(uri).openStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final Throwable cause = error;
                SdkConfig.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null) {
                            listener.onLoadingComplete(uri, view, loaded);
                        } else {
                            listener.onLoadingFailed(uri, view, new FailReason(cause));
                        }
                    }
                });
            }
        });
    }
}
