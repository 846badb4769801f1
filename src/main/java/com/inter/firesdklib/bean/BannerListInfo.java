package com.inter.firesdklib.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐位列表: {"banners":[{"packages":[...]}]}
 */
public class BannerListInfo {

    private List<BannerInfo> bannersInfos = new ArrayList<BannerInfo>();

    public BannerListInfo(JSONObject json) {
        JSONArray banners = json.optJSONArray("banners");
        if (banners != null) {
            for (int i = 0; i < banners.length(); i++) {
                bannersInfos.add(new BannerInfo(banners.optJSONObject(i)));
            }
        }
    }

    public List getBannersInfos() {
        return bannersInfos;
    }
}
