package com.inter.firesdklib.request;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.utils.ThreadPoolUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 一次HTTP GET请求，在后台线程执行，结果在主线程回调
 */
public abstract class Request<T> {

    public interface ResponseCallbackListener<T> {

        void onResponseSuccess(T response, Object tag);

        void onResponseFailure(Exception e, Object tag);
    }

    private final String mUrl;
    private final ResponseCallbackListener<T> mListener;
    private final Object mTag;

    protected Request(String url, ResponseCallbackListener<T> listener, Object tag) {
        mUrl = url;
        mListener = listener;
        mTag = tag;
    }

    protected abstract T parse(String body) throws Exception;

    public void sendRequest() {
        ThreadPoolUtil.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(30000);
                    int code = conn.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        conn.disconnect();
                        throw new java.io.IOException("HTTP " + code);
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try {
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        in.close();
                        conn.disconnect();
                    }
                    final T response = parse(out.toString("UTF-8"));
                    SdkConfig.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onResponseSuccess(response, mTag);
                        }
                    });
                } catch (final Exception e) {
                    SdkConfig.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onResponseFailure(e, mTag);
                        }
                    });
                }
            }
        });
    }
}
