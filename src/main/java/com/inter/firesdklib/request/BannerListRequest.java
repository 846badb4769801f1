package com.inter.firesdklib.request;

import android.content.Context;

import com.inter.firesdklib.bean.BannerListInfo;
import com.inter.firesdklib.common.Constants;

import org.json.JSONObject;

/**
 * 推荐应用列表请求(每次从offset起取一页)，地址见 Constants.getBannerListUrl()
 */
public class BannerListRequest extends Request<BannerListInfo> {

    private BannerListRequest(String url, ResponseCallbackListener<BannerListInfo> listener, int offset) {
        super(url, listener, offset);
    }

    public static Request createRequest(Context context, ResponseCallbackListener<BannerListInfo> listener, int offset) {
        return new BannerListRequest(Constants.getBannerListUrl() + "?offset=" + offset + "&count=20", listener, offset);
    }

    @Override
    protected BannerListInfo parse(String body) throws Exception {
        return new BannerListInfo(new JSONObject(body));
    }
}
